/*
 * Binds LogOutDialog's annotated fields and its click handler to views in the inflated logout
 * layout; ButterKnife.bind finds this class from the target's class name. Every listed view is
 * required. Only the send and confirm views get a debouncing listener that forwards to
 * onViewClicked. unbind clears the fields and listeners and may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class LogOutDialog_ViewBinding implements Unbinder {
  private LogOutDialog target;

  /**
   * Kept only so unbind can detach the confirm listener.
   */
  private View confirmView;

  private View sendAuthcodeView;

  public LogOutDialog_ViewBinding(final LogOutDialog target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.loginphoneAuthcode = Utils.findRequiredViewAsType(source, R.id.loginphone_authcode, "field 'loginphoneAuthcode'", EditText.class);
    // The same view object is stored in the dialog's field and kept here; the cast checks that it
    // is a Button.
    View view = Utils.findRequiredView(source, R.id.loginphone_send_authcode, "field 'loginphoneSendAuthcode' and method 'onViewClicked'");
    target.loginphoneSendAuthcode = Utils.castView(view, R.id.loginphone_send_authcode, "field 'loginphoneSendAuthcode'", Button.class);
    sendAuthcodeView = view;
    // Forwards to onViewClicked, which dispatches on the view id; debouncing drops clicks that
    // come too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginphoneAuthcodeParent = Utils.findRequiredViewAsType(source, R.id.loginphone_authcode_parent, "field 'loginphoneAuthcodeParent'", LinearLayout.class);
    target.loginphoneSwtichVerityway = Utils.findRequiredViewAsType(source, R.id.loginphone_swtich_verityway, "field 'loginphoneSwtichVerityway'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginphone_confirm, "field 'loginphoneConfirm' and method 'onViewClicked'");
    target.loginphoneConfirm = Utils.castView(view, R.id.loginphone_confirm, "field 'loginphoneConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogOutDialog target = this.target;
    // Calling unbind twice throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.loginphoneAuthcode = null;
    target.loginphoneSendAuthcode = null;
    target.loginphoneAuthcodeParent = null;
    target.loginphoneSwtichVerityway = null;
    target.loginphoneConfirm = null;
    target.llContainer = null;

    // Detaching the listeners stops the views from calling the dialog after unbinding.
    sendAuthcodeView.setOnClickListener(null);
    sendAuthcodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
