/*
 * Wires V6LoginMobileActivity to its layout. The constructor finds each required view by id, casts
 * it into the matching activity field, and gives the back, register and confirm views a
 * DebouncingOnClickListener that forwards to the activity's onClick. It keeps the target and those
 * three views so unbind can null the fields and detach the listeners. unbind works once; a second
 * call throws.
 */
package com.meldatra.tmyl.view6.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V6LoginMobileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private V6LoginMobileActivity target;

  private View loginMobileBackView;

  private View loginMobileRegisterView;

  private View loginConfirmView;

  public V6LoginMobileActivity_ViewBinding(final V6LoginMobileActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error Utils raises when source has no view with
    // this id, so a layout missing it fails at bind time.
    view = Utils.findRequiredView(source, R.id.login_mobile_back, "field 'loginMobileBack' and method 'onClick'");
    target.loginMobileBack = Utils.castView(view, R.id.login_mobile_back, "field 'loginMobileBack'", ImageView.class);
    loginMobileBackView = view;
    // ButterKnife's debouncing is a separate layer that runs before the activity's own interval
    // filter in checkSingleClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title, phone field and LinearLayout are only assigned, with no listener, so unbind has
    // no stored view to clear for them.
    target.loginMobileTitle = Utils.findRequiredViewAsType(source, R.id.login_mobile_title, "field 'loginMobileTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_mobile_register, "field 'loginMobileRegister' and method 'onClick'");
    target.loginMobileRegister = Utils.castView(view, R.id.login_mobile_register, "field 'loginMobileRegister'", TextView.class);
    loginMobileRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.login_phone_number, "field 'loginPhoneNumber'", EditText.class);
    target.loginPhoneNumberFl = Utils.findRequiredViewAsType(source, R.id.register_onekey_fl, "field 'loginPhoneNumberFl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_confirm, "field 'loginConfirm' and method 'onClick'");
    target.loginConfirm = Utils.castView(view, R.id.login_confirm, "field 'loginConfirm'", TextView.class);
    loginConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    V6LoginMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginMobileBack = null;
    target.loginMobileTitle = null;
    target.loginMobileRegister = null;
    target.loginPhoneNumber = null;
    target.loginPhoneNumberFl = null;
    target.loginConfirm = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    loginMobileBackView.setOnClickListener(null);
    loginMobileBackView = null;
    loginMobileRegisterView.setOnClickListener(null);
    loginMobileRegisterView = null;
    loginConfirmView.setOnClickListener(null);
    loginConfirmView = null;
  }
}
