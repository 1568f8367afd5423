/*
 * Registration screen: one button asks the server to text a code to the typed phone number, and
 * the other submits the number, code and password to create an account. Inputs are checked for
 * emptiness in order, and the first empty one is reported in a toast with no request sent. A
 * successful registration closes the screen.
 */
package com.seldefen.reader.activity.user;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.common.app.HUDCore;
import com.hqf.app.common.model.http.HttpResponseHandler;
import com.hqf.app.common.model.user.UserResponse;
import com.hqf.app.common.utils.MD5;
import com.hqf.app.reader.yidu.R;
import com.seldefen.reader.dto.CartonnLogin;
import com.seldefen.reader.http.SmsAction;
import com.seldefen.reader.http.UserAction;
import com.xllyll.library.view.button.XYTimeButton;

public class UserRegisterActivity extends BaseActivity{

    @BindView(R.id.send_code_bt)
    XYTimeButton sendCodeBt;

    @BindView(R.id.user_name_tv)
    EditText userNameTV;
    @BindView(R.id.user_code_tv)
    EditText userCodeTV;
    @BindView(R.id.user_pass_tv)
    EditText userPassTV;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.send_code_bt)
    void sendCodeBtCheck(View v){
        if(userNameTV.getText().toString().length() == 0){
            HUDCore.Toast("请输入手机号");
            return;
        }
        SmsAction.sendSMS(userNameTV.getText().toString(), new HttpResponseHandler<Boolean>() {
            @Override
            public void onResponse(Boolean response, String message) {
                // On success the button starts its countdown; on failure the server's message is
                // shown and no timer starts.
                if(response){
                    sendCodeBt.startTimer();
                }else{
                    HUDCore.Toast(message);
                }
            }
        });
    }

    @OnClick(R.id.commit_button)
    void commit_button_check(View v){
        // Checks stop at the first empty field, so with all three fields empty only the
        // phone-number prompt appears.
        if(userNameTV.getText().toString().length() == 0){
            HUDCore.Toast("请输入手机号");
            return;
        } if(userCodeTV.getText().toString().length() == 0){
            HUDCore.Toast("请输入验证码");
            return;
        } if(userPassTV.getText().toString().length() == 0){
            HUDCore.Toast("请输入密码");
            return;
        }
        CartonnLogin cartonnLogin = new CartonnLogin();
        cartonnLogin.setMobile(userNameTV.getText().toString());
        // The password goes into the request as the result of MD5.encode, not as typed.
        cartonnLogin.setPassword(MD5.encode(userPassTV.getText().toString()));
        cartonnLogin.setIsLight(1);
        cartonnLogin.setCode(userCodeTV.getText().toString());
        // Build.MODEL adds the device model to the request.
        cartonnLogin.setPhoneModel(Build.MODEL);

        UserAction.userRegister(cartonnLogin,new HttpResponseHandler<UserResponse>(){
            @Override
            public void onResponse(UserResponse response, String message) {
                // A null response means failure and keeps the screen open with the message; any
                // non-null user response closes the screen through popActivity.
                if(response == null){
                    Toast(message);
                }else{
                    popActivity();
                }
            }
        });
    }
}
