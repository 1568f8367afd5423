/*
 * Connects UserRegisterActivity to its layout: it fills the four view fields and routes clicks on
 * the send-code and commit buttons to sendCodeBtCheck and commit_button_check. The clickable views
 * are kept in fields so that unbind can detach their listeners.
 */
package com.seldefen.reader.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hqf.app.reader.yidu.R;
import com.xllyll.library.view.button.XYTimeButton;

public class UserRegisterActivity_ViewBinding implements Unbinder {
  private UserRegisterActivity target;

  private View sendCodeBtView;

  private View commitButtonView;

  @UiThread
  public UserRegisterActivity_ViewBinding(UserRegisterActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegisterActivity_ViewBinding(final UserRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The send-code view is both a field and a click target, so it is found once and then cast to
    // XYTimeButton.
    view = Utils.findRequiredView(source, R.id.send_code_bt, "field 'sendCodeBt' and method 'sendCodeBtCheck'");
    target.sendCodeBt = Utils.castView(view, R.id.send_code_bt, "field 'sendCodeBt'", XYTimeButton.class);
    sendCodeBtView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier one has finished,
    // so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCodeBtCheck(p0);
      }
    });
    target.userNameTV = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTV'", EditText.class);
    target.userCodeTV = Utils.findRequiredViewAsType(source, R.id.user_code_tv, "field 'userCodeTV'", EditText.class);
    target.userPassTV = Utils.findRequiredViewAsType(source, R.id.user_pass_tv, "field 'userPassTV'", EditText.class);
    // commit_button is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.commit_button, "method 'commit_button_check'");
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit_button_check(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegisterActivity target = this.target;
    // The first unbind nulls target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendCodeBt = null;
    target.userNameTV = null;
    target.userCodeTV = null;
    target.userPassTV = null;

    // Listeners are removed so the views no longer call into the activity after unbind.
    sendCodeBtView.setOnClickListener(null);
    sendCodeBtView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
  }
}
