/*
 * Screen whose title depends on the "index" intent extra. A value of 0, which is also the default
 * when the extra is absent, gives the phone-binding title, and any other value gives the
 * change-password title.
 */
package com.seldefen.reader.activity.user;

import android.os.Bundle;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.reader.yidu.R;

public class BindingPhoneActivity extends BaseActivity {

    private Integer index;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getIntent().getIntExtra("index",0);
        setup();
    }

    private void setup(){
        if(index == 0){
            setTitle("手机号绑定");
        }else{
            setTitle("修改密码");
        }
    }

}
