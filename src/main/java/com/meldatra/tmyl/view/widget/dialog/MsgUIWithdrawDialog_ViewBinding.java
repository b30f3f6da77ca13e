/*
 * Binds MsgUIWithdrawDialog's withdraw button field to its layout view and forwards debounced
 * clicks to the no-argument onViewClicked. unbind clears the field and listener once and throws on
 * a second call.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import top.androidman.SuperButton;

public class MsgUIWithdrawDialog_ViewBinding implements Unbinder {
  private MsgUIWithdrawDialog target;

  private View withdrawButtonView;

  public MsgUIWithdrawDialog_ViewBinding(MsgUIWithdrawDialog target, View source) {
    this.target = target;

    View view;
    // Throws an error naming both the field and the method if the layout lacks the button id.
    view = Utils.findRequiredView(source, R.id.dialog_msgui_withdraw_btn, "field 'dialogMsguiWithdrawBtn' and method 'onViewClicked'");
    target.dialogMsguiWithdrawBtn = Utils.castView(view, R.id.dialog_msgui_withdraw_btn, "field 'dialogMsguiWithdrawBtn'", SuperButton.class);
    // Kept separately so unbind can detach the listener after the target's field is nulled.
    withdrawButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MsgUIWithdrawDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogMsguiWithdrawBtn = null;

    withdrawButtonView.setOnClickListener(null);
    withdrawButtonView = null;
  }
}
