/*
 * Connects the activity's annotated view fields to views found by id under the given root, and
 * routes clicks on the back, resend and next views to the activity's onClick through debouncing
 * listeners. The title, number, code and voice views are bound without listeners. unbind reverses
 * all of this once, setting each field to null and detaching the click listeners. A second call
 * throws, because target is null by then.
 */
package com.meldatra.tmyl.view6.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.VerifyCodeView;

public class V6LoginMobileCodeActivity_ViewBinding implements Unbinder {
  private V6LoginMobileCodeActivity target;
  
  /**
   * References to the clickable views are kept only so unbind can remove their listeners.
   */
  private View viewBack;
  
  private View viewResend;
  
  private View viewNext;
  
  public V6LoginMobileCodeActivity_ViewBinding(final V6LoginMobileCodeActivity target, View paramView) {
    this.target = target;
    // A required lookup fails when the id is absent from the layout; the description string names
    // the field and method for that error.
    View view = Utils.findRequiredView(paramView, R.id.login_mobile_code_back, "field 'loginMobileCodeBack' and method 'onClick'");
    // castView checks that the found view really is an ImageView before assigning the field.
    target.loginMobileCodeBack = Utils.castView(view, R.id.login_mobile_code_back, "field 'loginMobileCodeBack'", ImageView.class);
    this.viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            // The clicked view is passed on unchanged, so onClick can switch on its id.
            target.onClick(param1View);
          }
        });
    target.loginMobileCodeTitle = Utils.findRequiredViewAsType(paramView, R.id.login_mobile_code_title, "field 'loginMobileCodeTitle'", TextView.class);
    target.loginMobileCodeNumber = Utils.findRequiredViewAsType(paramView, R.id.login_mobile_code_number, "field 'loginMobileCodeNumber'", TextView.class);
    target.loginMobileCode = Utils.findRequiredViewAsType(paramView, R.id.login_mobile_code, "field 'loginMobileCode'", VerifyCodeView.class);
    view = Utils.findRequiredView(paramView, R.id.login_mobile_code_resend, "field 'loginMobileCodeResend' and method 'onClick'");
    target.loginMobileCodeResend = Utils.castView(view, R.id.login_mobile_code_resend, "field 'loginMobileCodeResend'", TextView.class);
    this.viewResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onClick(param1View);
          }
        });
    view = Utils.findRequiredView(paramView, R.id.login_mobile_code_next, "field 'loginMobileCodeNext' and method 'onClick'");
    target.loginMobileCodeNext = Utils.castView(view, R.id.login_mobile_code_next, "field 'loginMobileCodeNext'", TextView.class);
    this.viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onClick(param1View);
          }
        });
    // The voice view gets no listener here; its clickable span is set up in the activity's
    // initData.
    target.loginMobileCodeVoice = Utils.findRequiredViewAsType(paramView, R.id.login_mobile_code_voice, "field 'loginMobileCodeVoice'", TextView.class);
  }
  
  @Override
  public void unbind() {
    V6LoginMobileCodeActivity v6LoginMobileCodeActivity = this.target;
    if (v6LoginMobileCodeActivity != null) {
      // Clearing target first means any later unbind call reaches the exception below.
      this.target = null;
      v6LoginMobileCodeActivity.loginMobileCodeBack = null;
      v6LoginMobileCodeActivity.loginMobileCodeTitle = null;
      v6LoginMobileCodeActivity.loginMobileCodeNumber = null;
      v6LoginMobileCodeActivity.loginMobileCode = null;
      v6LoginMobileCodeActivity.loginMobileCodeResend = null;
      v6LoginMobileCodeActivity.loginMobileCodeNext = null;
      v6LoginMobileCodeActivity.loginMobileCodeVoice = null;
      // Removing the listeners stops these views from keeping the activity reachable through the
      // anonymous listener classes.
      this.viewBack.setOnClickListener(null);
      this.viewBack = null;
      this.viewResend.setOnClickListener(null);
      this.viewResend = null;
      this.viewNext.setOnClickListener(null);
      this.viewNext = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
