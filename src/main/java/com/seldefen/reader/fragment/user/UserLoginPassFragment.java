/*
 * The password page of the login screen. setup looks up the password field. login stops with a
 * toast when that field is empty; otherwise it passes the mobile from userNameTV and the MD5 of
 * the typed text to UserAction.userLogin, and the reply goes to loginHandler.
 */
package com.seldefen.reader.fragment.user;

import android.view.View;
import android.widget.EditText;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.common.app.HUDCore;
import com.hqf.app.common.utils.MD5;
import com.hqf.app.reader.yidu.R;
import com.seldefen.reader.http.UserAction;

public class UserLoginPassFragment extends UserLoginFragment {

    private EditText userPassTV;

    public UserLoginPassFragment(BaseActivity activity) {
        super(activity, R.layout.fragment_user_login_pass);
    }

    @Override
    protected void setup(View view) {
        userPassTV = view.findViewById(R.id.user_pass_tv);
    }

    @Override
    protected void login() {
        if (userPassTV.getText().toString().length() == 0) {
            HUDCore.Toast("请输入密码");
            return;
        }
        // The hashing happens here, so userLogin receives only the digest and never the typed
        // password.
        UserAction.userLogin(userNameTV.getText().toString(), MD5.encode(userPassTV.getText().toString()), loginHandler());
    }
}
