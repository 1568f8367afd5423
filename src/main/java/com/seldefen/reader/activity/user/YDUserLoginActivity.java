/*
 * Phone login by SMS code, gated by an agreement toggle whose state is kept as the string tag "0"
 * or "1" on the sureButton image. Sending a code and logging in both stop while the tag reads "0".
 * The two policy links open BaseWebActivity with a "url" entry. A successful login posts a type-1
 * MessageEvent on EventBusCore and closes the screen. It extends AppCompatActivity rather than
 * BaseActivity, so it sets its own layout and binds its own views.
 */
package com.seldefen.reader.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.common.app.EventBusCore;
import com.hqf.app.common.app.HUDCore;
import com.hqf.app.common.config.HttpConfig;
import com.hqf.app.common.model.http.HttpResponseHandler;
import com.hqf.app.common.model.message.MessageEvent;
import com.hqf.app.common.model.user.UserResponse;
import com.hqf.app.reader.yidu.R;
import com.seldefen.reader.activity.other.BaseWebActivity;
import com.seldefen.reader.http.SmsAction;
import com.seldefen.reader.http.UserAction;
import com.xllyll.library.view.button.XYTimeButton;

import java.util.HashMap;

public class YDUserLoginActivity extends AppCompatActivity{

    @BindView(R.id.send_code_bt)
    XYTimeButton sendCodeBt;

    @BindView(R.id.user_name_tv)
    EditText userNameTV;
    @BindView(R.id.user_code_tv)
    EditText userCodeTV;

    @BindView(R.id.sureButton)
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yd_user_login);
        // Binding must follow setContentView, because the views it looks up come from that layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_layout)
    void back_layout_check(View v){
        finish();
    }

    @OnClick(R.id.send_code_bt)
    void sendCodeBtCheck(View v){
        // Appending "" turns the tag into a string, and only a tag reading "0" blocks the request.
        if((imageView.getTag() + "").equals("0")){
            HUDCore.Toast("请先同意隐私协议");
            return;
        }

        if(userNameTV.getText().toString().length() == 0){
            HUDCore.Toast("请输入手机号");
            return;
        }
        SmsAction.sendSMS(userNameTV.getText().toString(), new HttpResponseHandler<Boolean>() {
            @Override
            public void onResponse(Boolean response, String message) {
                if(response){
                    sendCodeBt.startTimer();
                }else{
                    HUDCore.Toast(message);
                }
            }
        });
    }

    @OnClick(R.id.sureButton)
    void sureButton_check(ImageView i){
        HUDCore.Toast(i.getTag() + "");
        // Flips the tag between "0" and "1" and swaps the icon to match; the send-code and login
        // checks read the tag, not the image.
        if((i.getTag() + "").equals("0")){
            i.setImageResource(com.hqf.app.common.R.mipmap.icon_ok);
            i.setTag("1");
        }else{
            i.setImageResource(com.hqf.app.common.R.mipmap.icon_no);
            i.setTag("0");
        }
    }

    /**
     * Incremented before each push, so every screen started from here gets a new request code: the
     * first is 1, the next is 2.
     */
    public int requestCode = 0;
    public void pushActivity(Class activityClass, HashMap<String,Object> map) {
        requestCode++;
        // BaseActivity.intent is called statically because this class does not extend
        // BaseActivity.
        startActivityForResult(BaseActivity.intent(this, activityClass, map, requestCode), requestCode);
    }

    @OnClick(R.id.privacy_policy_url)
    void privacy_policy_url_check(View v) {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("url", HttpConfig.privacy_policy_url);
        pushActivity(BaseWebActivity.class, objectMap);
    }

    @OnClick(R.id.agreement_url)
    void agreement_url_check(View v) {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("url", HttpConfig.agreement_url);
        pushActivity(BaseWebActivity.class, objectMap);
    }

    @OnClick(R.id.commit_button)
    void commit_button_check(View v){
        if((imageView.getTag() + "").equals("0")){
            HUDCore.Toast("请先同意隐私协议");
            return;
        }

        if(userNameTV.getText().toString().length() == 0){
            HUDCore.Toast("请输入手机号");
            return;
        } if(userCodeTV.getText().toString().length() == 0){
            HUDCore.Toast("请输入验证码");
            return;
        }
        // The loading indicator is dismissed first in the callback, on both success and failure.
        HUDCore.Loading();
        UserAction.userLoginCode(userNameTV.getText().toString(),
                userCodeTV.getText().toString(),new HttpResponseHandler<UserResponse>(){
                    @Override
                    public void onResponse(UserResponse response, String message) {
                        HUDCore.Dismiss();
                        // Any non-null response counts as logged in; the event is posted before
                        // finish so that subscribers learn of the login.
                        if(response != null){
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setType(1);
                            EventBusCore.sharedCore().post(messageEvent);
                            finish();
                        }else{
                            HUDCore.Toast(message);
                        }
                    }
                });
    }
}
