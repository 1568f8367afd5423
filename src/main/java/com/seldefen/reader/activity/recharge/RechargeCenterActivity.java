package com.seldefen.reader.activity.recharge;

import android.os.Bundle;
import android.widget.TextView;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.reader.yidu.R;

/** Recharge for a book; the payment service is not in this build, so no payment is made. */
public class RechargeCenterActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("充值中心");
        ((TextView) findViewById(R.id.info_tv)).setText("书籍: " + getIntent().getIntExtra("bookId", 0) + " 章节: " + getIntent().getIntExtra("chapterId", 0));
    }
}
