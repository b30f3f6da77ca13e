/*
 * Connects an AuthBindphoneDialog to the views of its inflated layout and sends clicks on three of
 * them to the dialog's onViewClicked. The constructor looks up each required view by id and casts
 * it to the type of the matching field. It also keeps the three clickable views, so unbind can
 * detach their listeners later. unbind clears the dialog's fields first and then the listeners,
 * and a second call throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AuthBindphoneDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AuthBindphoneDialog target;

  /**
   * Held here because unbind nulls the dialog's field before it removes this view's listener.
   */
  private View viewSendAuthcode;

  private View viewConfirm;

  private View viewExit;

  public AuthBindphoneDialog_ViewBinding(final AuthBindphoneDialog target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id or the view is not an EditText; the quoted text
    // names the field in the error message.
    target.logoutbindphonePhone = Utils.findRequiredViewAsType(source, R.id.logoutbindphone_phone, "field 'logoutbindphonePhone'", EditText.class);
    target.logoutbindphoneAuthcode = Utils.findRequiredViewAsType(source, R.id.logoutbindphone_authcode, "field 'logoutbindphoneAuthcode'", EditText.class);
    // One lookup serves both the field (through castView) and the click listener.
    view = Utils.findRequiredView(source, R.id.logoutbindphone_send_authcode, "field 'logoutbindphoneSendAuthcode' and method 'onViewClicked'");
    target.logoutbindphoneSendAuthcode = Utils.castView(view, R.id.logoutbindphone_send_authcode, "field 'logoutbindphoneSendAuthcode'", Button.class);
    viewSendAuthcode = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread after the previous click, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views share one handler, and the dialog tells them apart by the clicked view.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutbindphone_confirm, "field 'logoutbindphoneConfirm' and method 'onViewClicked'");
    target.logoutbindphoneConfirm = Utils.castView(view, R.id.logoutbindphone_confirm, "field 'logoutbindphoneConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutbindphone_exit, "field 'logoutbindphoneExit' and method 'onViewClicked'");
    target.logoutbindphoneExit = Utils.castView(view, R.id.logoutbindphone_exit, "field 'logoutbindphoneExit'", TextView.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AuthBindphoneDialog target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoutbindphonePhone = null;
    target.logoutbindphoneAuthcode = null;
    target.logoutbindphoneSendAuthcode = null;
    target.logoutbindphoneConfirm = null;
    target.logoutbindphoneExit = null;

    // Uses the views stored here, since the dialog's fields were cleared just above.
    viewSendAuthcode.setOnClickListener(null);
    viewSendAuthcode = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
