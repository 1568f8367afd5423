/*
 * Base for login screens: onCreateView inflates the layout a subclass gives, finds the shared
 * phone field and commit button, and then calls setup for any extra views. A commit with an empty
 * phone only shows a toast; otherwise the subclass's login sends the request with loginHandler's
 * result handler.
 */
package com.seldefen.reader.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.common.app.EventBusCore;
import com.hqf.app.common.app.HUDCore;
import com.hqf.app.common.model.http.HttpResponseHandler;
import com.hqf.app.common.model.message.MessageEvent;
import com.hqf.app.common.model.user.UserResponse;
import com.hqf.app.reader.yidu.R;

public abstract class UserLoginFragment extends Fragment {

    /**
     * The host screen, which is closed after a successful login.
     */
    protected final BaseActivity activity;
    private final int layoutId;
    protected EditText userNameTV;

    public UserLoginFragment(BaseActivity activity, int layoutId) {
        this.activity = activity;
        this.layoutId = layoutId;
    }

    protected abstract void setup(View view);

    protected abstract void login();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        userNameTV = view.findViewById(R.id.user_name_tv);
        view.findViewById(R.id.commit_button).setOnClickListener(v -> {
            if (userNameTV.getText().toString().length() == 0) {
                HUDCore.Toast("请输入手机号");
                return;
            }
            login();
        });
        // Runs after userNameTV is set, so setup code can read it.
        setup(view);
        return view;
    }

    protected HttpResponseHandler<UserResponse> loginHandler() {
        return (response, message) -> {
            if (response != null) {
                MessageEvent messageEvent = new MessageEvent();
                // On success this posts a type-1 event on the shared bus and then closes the host
                // screen; on failure only the message is shown.
                messageEvent.setType(1);
                EventBusCore.sharedCore().post(messageEvent);
                activity.popActivity();
            } else {
                HUDCore.Toast(message);
            }
        };
    }
}
