/*
 * Wires InsufficientBalanceDialog's fields to views in its layout. Each of the six clickable
 * TextViews gets a DebouncingOnClickListener that forwards to onViewClicked. The LinearLayout is
 * only looked up and cast, with no listener. Each clickable view is also kept in a private field
 * so unbind can later remove its listener. unbind nulls the target's seven fields, detaches the
 * six listeners, and throws if called a second time.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class InsufficientBalanceDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings are already cleared.
   */
  private InsufficientBalanceDialog target;

  private View viewGoCharge;

  private View viewInviteFriend;

  private View viewDoTask;

  private View viewGetFreeCoin;

  private View viewLive;

  private View viewGiveUp;

  public InsufficientBalanceDialog_ViewBinding(InsufficientBalanceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // from this string; castView throws when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_go_charge, "field 'btnGoCharge' and method 'onViewClicked'");
    target.btnGoCharge = Utils.castView(view, R.id.btn_go_charge, "field 'btnGoCharge'", TextView.class);
    viewGoCharge = view;
    // Passes the clicked view through, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_friend, "field 'btnInviteFriend' and method 'onViewClicked'");
    target.btnInviteFriend = Utils.castView(view, R.id.btn_invite_friend, "field 'btnInviteFriend'", TextView.class);
    viewInviteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_do_task, "field 'btnDoTask' and method 'onViewClicked'");
    target.btnDoTask = Utils.castView(view, R.id.btn_do_task, "field 'btnDoTask'", TextView.class);
    viewDoTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_free_coin, "field 'btnGetFreeCoin' and method 'onViewClicked'");
    target.btnGetFreeCoin = Utils.castView(view, R.id.btn_get_free_coin, "field 'btnGetFreeCoin'", TextView.class);
    viewGetFreeCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live, "field 'btnLive' and method 'onViewClicked'");
    target.btnLive = Utils.castView(view, R.id.btn_live, "field 'btnLive'", TextView.class);
    viewLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup and cast happen in one call, because this view needs no listener and no stored
    // reference.
    target.llFemaleGone = Utils.findRequiredViewAsType(source, R.id.ll_female_gone, "field 'llFemaleGone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_give_up, "field 'btnGiveUp' and method 'onViewClicked'");
    target.btnGiveUp = Utils.castView(view, R.id.btn_give_up, "field 'btnGiveUp'", TextView.class);
    viewGiveUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the target's members are nulled.
    InsufficientBalanceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's references so it holds no views after its layout is torn down.
    target.btnGoCharge = null;
    target.btnInviteFriend = null;
    target.btnDoTask = null;
    target.btnGetFreeCoin = null;
    target.btnLive = null;
    target.llFemaleGone = null;
    target.btnGiveUp = null;

    // Each view holds an anonymous listener that references the target, so the listener is removed
    // before the stored view is dropped.
    viewGoCharge.setOnClickListener(null);
    viewGoCharge = null;
    viewInviteFriend.setOnClickListener(null);
    viewInviteFriend = null;
    viewDoTask.setOnClickListener(null);
    viewDoTask = null;
    viewGetFreeCoin.setOnClickListener(null);
    viewGetFreeCoin = null;
    viewLive.setOnClickListener(null);
    viewLive = null;
    viewGiveUp.setOnClickListener(null);
    viewGiveUp = null;
  }
}
