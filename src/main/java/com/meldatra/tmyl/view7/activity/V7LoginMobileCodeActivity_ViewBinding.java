/*
 * Connects V7LoginMobileCodeActivity to its layout. The constructor finds each required view in
 * source and assigns it to the activity's field. The four clickable views (back, resend, next,
 * clear) also get debouncing listeners that forward to the activity's onClick. unbind reverses
 * this: it nulls every field and detaches the listeners. It may run only once per binding.
 */
package com.meldatra.tmyl.view7.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V7LoginMobileCodeActivity_ViewBinding implements Unbinder {
  private V7LoginMobileCodeActivity target;

  /**
   * The clickable views are kept in these fields so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View backView;

  private View resendView;

  private View nextView;

  private View editClearView;

  public V7LoginMobileCodeActivity_ViewBinding(final V7LoginMobileCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.login_mobile_code_back, "field 'loginMobileCodeBack' and method 'onClick'");
    target.loginMobileCodeBack = Utils.castView(view, R.id.login_mobile_code_back, "field 'loginMobileCodeBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity's
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.loginMobileCodeTitle = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_title, "field 'loginMobileCodeTitle'", TextView.class);
    target.loginMobileCodeNumber = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_number, "field 'loginMobileCodeNumber'", TextView.class);
    target.loginMobileCode = Utils.findRequiredViewAsType(source, R.id.login_mobile_code, "field 'loginMobileCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_mobile_code_resend, "field 'loginMobileCodeResend' and method 'onClick'");
    target.loginMobileCodeResend = Utils.castView(view, R.id.login_mobile_code_resend, "field 'loginMobileCodeResend'", TextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_mobile_code_next, "field 'loginMobileCodeNext' and method 'onClick'");
    target.loginMobileCodeNext = Utils.castView(view, R.id.login_mobile_code_next, "field 'loginMobileCodeNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginMobileCodeVoice = Utils.findRequiredViewAsType(source, R.id.login_mobile_code_voice, "field 'loginMobileCodeVoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_clear, "field 'ivEditClear' and method 'onClick'");
    target.ivEditClear = Utils.castView(view, R.id.iv_edit_clear, "field 'ivEditClear'", ImageView.class);
    editClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    V7LoginMobileCodeActivity target = this.target;
    // A second unbind on the same binding throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a failure later in unbind still leaves the binding
    // marked as cleared.
    this.target = null;

    target.loginMobileCodeBack = null;
    target.loginMobileCodeTitle = null;
    target.loginMobileCodeNumber = null;
    target.loginMobileCode = null;
    target.loginMobileCodeResend = null;
    target.loginMobileCodeNext = null;
    target.loginMobileCodeVoice = null;
    target.ivEditClear = null;

    // Removing the listeners drops the references to the activity held by the anonymous listener
    // objects.
    backView.setOnClickListener(null);
    backView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    editClearView.setOnClickListener(null);
    editClearView = null;
  }
}
