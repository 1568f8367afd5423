/*
 * Feedback screen on the shared text layout: it sets the title and shows the book id from the
 * bookId int extra, or 0 when that extra is absent.
 */
package com.seldefen.reader.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.reader.yidu.R;

public class FeedbackActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        ((TextView) findViewById(R.id.info_tv)).setText("书籍: " + getIntent().getIntExtra("bookId", 0));
    }
}
