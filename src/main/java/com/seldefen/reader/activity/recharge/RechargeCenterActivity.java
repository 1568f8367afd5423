package com.seldefen.reader.activity.recharge;

import android.os.Bundle;
import android.widget.TextView;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.reader.yidu.R;

public class RechargeCenterActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("充值中心");
        String text = "书籍: " + getIntent().getIntExtra("bookId", 0);
        if (getIntent().hasExtra("chapterId")) {
            text += "\n章节: " + getIntent().getIntExtra("chapterId", 0);
        }
        ((TextView) findViewById(R.id.info_tv)).setText(text + "\n\n支付服务未接入");
    }
}
