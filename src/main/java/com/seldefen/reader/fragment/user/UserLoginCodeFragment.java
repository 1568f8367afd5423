/*
 * Login by SMS code: setup wires the send-code button, and login checks the code and calls
 * UserAction.userLoginCode with the shared handler. login runs only after the base class has
 * checked the phone.
 */
package com.seldefen.reader.fragment.user;

import android.view.View;
import android.widget.EditText;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.common.app.HUDCore;
import com.hqf.app.reader.yidu.R;
import com.seldefen.reader.http.SmsAction;
import com.seldefen.reader.http.UserAction;
import com.xllyll.library.view.button.XYTimeButton;

public class UserLoginCodeFragment extends UserLoginFragment {

    private EditText userCodeTV;

    public UserLoginCodeFragment(BaseActivity activity) {
        super(activity, R.layout.fragment_user_login_code);
    }

    @Override
    protected void setup(View view) {
        userCodeTV = view.findViewById(R.id.user_code_tv);
        XYTimeButton sendCodeBt = view.findViewById(R.id.send_code_bt);
        sendCodeBt.setOnClickListener(v -> {
            // The send button makes its own phone check, since the base check guards only the
            // commit button.
            if (userNameTV.getText().toString().length() == 0) {
                HUDCore.Toast("请输入手机号");
                return;
            }
            SmsAction.sendSMS(userNameTV.getText().toString(), (response, message) -> {
                if (response) {
                    // The countdown starts only after the server accepts the send.
                    sendCodeBt.startTimer();
                } else {
                    HUDCore.Toast(message);
                }
            });
        });
    }

    @Override
    protected void login() {
        if (userCodeTV.getText().toString().length() == 0) {
            HUDCore.Toast("请输入验证码");
            return;
        }
        // Phone and code are passed exactly as typed, without trimming.
        UserAction.userLoginCode(userNameTV.getText().toString(), userCodeTV.getText().toString(), loginHandler());
    }
}
