/*
 * Wires YDUserLoginActivity to its layout: the two text fields, the agreement image and the
 * send-code button become fields, and six views get click handlers that call the matching activity
 * methods. Each clickable view is kept in its own field so unbind can remove its listener. A
 * lookup throws if an id is missing or its view has the wrong type.
 */
package com.seldefen.reader.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hqf.app.reader.yidu.R;
import com.xllyll.library.view.button.XYTimeButton;

public class YDUserLoginActivity_ViewBinding implements Unbinder {
  private YDUserLoginActivity target;

  private View sureButtonView;

  private View sendCodeBtView;

  private View backLayoutView;

  private View privacyPolicyUrlView;

  private View agreementUrlView;

  private View commitButtonView;

  @UiThread
  public YDUserLoginActivity_ViewBinding(YDUserLoginActivity target) {
    // With no explicit root, views are found from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YDUserLoginActivity_ViewBinding(final YDUserLoginActivity target, View source) {
    this.target = target;

    View view;
    target.userNameTV = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTV'", EditText.class);
    target.userCodeTV = Utils.findRequiredViewAsType(source, R.id.user_code_tv, "field 'userCodeTV'", EditText.class);
    // sureButton fills the imageView field and is also clickable, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.sureButton, "field 'imageView' and method 'sureButton_check'");
    target.imageView = Utils.castView(view, R.id.sureButton, "field 'imageView'", ImageView.class);
    sureButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier one has been
    // handled, so a quick double tap toggles the agreement once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the ImageView that sureButton_check, the agreement
        // toggle, takes.
        target.sureButton_check(Utils.castParam(p0, "doClick", 0, "sureButton_check", 0, ImageView.class));
      }
    });
    // The send-code button is also both a field and a click target, and it is cast to XYTimeButton
    // so the activity can start its countdown.
    view = Utils.findRequiredView(source, R.id.send_code_bt, "field 'sendCodeBt' and method 'sendCodeBtCheck'");
    target.sendCodeBt = Utils.castView(view, R.id.send_code_bt, "field 'sendCodeBt'", XYTimeButton.class);
    sendCodeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCodeBtCheck(p0);
      }
    });
    // The back, privacy, agreement and commit views below are click targets only, with no activity
    // field.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'back_layout_check'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_layout_check(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_url, "method 'privacy_policy_url_check'");
    privacyPolicyUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacy_policy_url_check(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_url, "method 'agreement_url_check'");
    agreementUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreement_url_check(p0);
      }
    });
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
    YDUserLoginActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then each listener is detached and its view reference dropped, so
    // no click reaches the activity after unbind.
    target.userNameTV = null;
    target.userCodeTV = null;
    target.imageView = null;
    target.sendCodeBt = null;

    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
    sendCodeBtView.setOnClickListener(null);
    sendCodeBtView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    privacyPolicyUrlView.setOnClickListener(null);
    privacyPolicyUrlView = null;
    agreementUrlView.setOnClickListener(null);
    agreementUrlView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
  }
}
