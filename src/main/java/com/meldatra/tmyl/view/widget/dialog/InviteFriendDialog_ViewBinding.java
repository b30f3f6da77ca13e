package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

/**
 * Binds only the confirm button; the dialog has no view fields to assign.
 */
public class InviteFriendDialog_ViewBinding implements Unbinder {
  private InviteFriendDialog target;

  private View okView;

  public InviteFriendDialog_ViewBinding(InviteFriendDialog target, View source) {
    this.target = target;

    View view;
    // The id is required, so a layout without the confirm button fails at bind time.
    view = Utils.findRequiredView(source, R.id.dialog_invite_friend_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendDialog target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the listener so the button no longer holds a reference to the dialog.
    okView.setOnClickListener(null);
    okView = null;
  }
}
