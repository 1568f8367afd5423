/*
 * Web page screen that loads the url String extra into the layout's WebView; BaseActivity.intent
 * stores values other than Integer and Boolean as Strings, so a map entry named url arrives here
 * in readable form.
 */
package com.seldefen.reader.activity.other;

import android.os.Bundle;
import android.webkit.WebView;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.reader.yidu.R;

public class BaseWebActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_base_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }
}
