/*
 * Binds a SignSuccessfullyDialog's coin label and confirm button to views found under a given root
 * view, and sends debounced taps on the confirm button to the dialog's no-argument onViewClicked.
 * The binding keeps its own reference to the button so that unbind can later detach the listener.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class SignSuccessfullyDialog_ViewBinding implements Unbinder {
  private SignSuccessfullyDialog target;

  private View checkinConfirmView;

  public SignSuccessfullyDialog_ViewBinding(SignSuccessfullyDialog target, View source) {
    this.target = target;

    View view;
    target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", BTextView.class);
    view = Utils.findRequiredView(source, R.id.checkin_confirm, "field 'checkinConfirm' and method 'onViewClicked'");
    target.checkinConfirm = Utils.castView(view, R.id.checkin_confirm, "field 'checkinConfirm'", TextView.class);
    // Kept so unbind can still reach the button and remove its listener after the target's fields
    // have been cleared.
    checkinConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignSuccessfullyDialog target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coin = null;
    target.checkinConfirm = null;

    checkinConfirmView.setOnClickListener(null);
    checkinConfirmView = null;
  }
}
