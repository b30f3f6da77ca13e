/*
 * Wires V8LoginMobileCodeActivity's four annotated view fields to views found in the source layout
 * and forwards clicks on the resend view to its onClick through a debouncing listener. unbind
 * clears those fields and the click listener, and a second unbind call throws.
 */
package com.meldatra.tmyl.view8.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.VerifyCodeView;

public class V8LoginMobileCodeActivity_ViewBinding implements Unbinder {
  private V8LoginMobileCodeActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are nulled.
   */
  private View resendView;

  public V8LoginMobileCodeActivity_ViewBinding(final V8LoginMobileCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.loginMobileCodeTitle = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_title, "field 'loginMobileCodeTitle'", TextView.class);
    target.loginMobileCodeNumber = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_number, "field 'loginMobileCodeNumber'", TextView.class);
    target.loginMobileCode = Utils.findRequiredViewAsType(source, R.id.login_mobile_code, "field 'loginMobileCode'", VerifyCodeView.class);
    // The description names both the field and the click method, so a missing view reports both in
    // its error.
    view = Utils.findRequiredView(source, R.id.login_mobile_code_resend, "field 'loginMobileCodeResend' and method 'onClick'");
    target.loginMobileCodeResend = Utils.castView(view, R.id.login_mobile_code_resend, "field 'loginMobileCodeResend'", TextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    V8LoginMobileCodeActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginMobileCodeTitle = null;
    target.loginMobileCodeNumber = null;
    target.loginMobileCode = null;
    target.loginMobileCodeResend = null;

    resendView.setOnClickListener(null);
    resendView = null;
  }
}
