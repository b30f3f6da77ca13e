package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

/**
 * Binds the dialog's views and routes clicks on head, refuse and accept to onViewClicked.
 */
public class InviteDateDialog_ViewBinding implements Unbinder {
  private InviteDateDialog target;

  private View headView;
  private View refuseView;
  private View acceptView;

  /**
   * Every view is required, so a layout missing any of these ids fails at bind time instead of
   * leaving a null field.
   */
  public InviteDateDialog_ViewBinding(InviteDateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.invitedate_head, "field 'invitedateHead' and method 'onViewClicked'");
    target.invitedateHead = Utils.castView(view, R.id.invitedate_head, "field 'invitedateHead'", ImageView.class);
    headView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, on top of the
    // @SingleClick guard on the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views only need fields, not click listeners, so they are fetched and cast in one step.
    target.invitedatePrivatePrice = Utils.findRequiredViewAsType(source, R.id.invitedate_private_price, "field 'invitedatePrivatePrice'", TextView.class);
    target.invitedatePrivateLl = Utils.findRequiredViewAsType(source, R.id.invitedate_private_ll, "field 'invitedatePrivateLl'", LinearLayout.class);
    target.invitedateTime = Utils.findRequiredViewAsType(source, R.id.invitedate_time, "field 'invitedateTime'", TextView.class);
    target.invitedateContent = Utils.findRequiredViewAsType(source, R.id.invitedate_content, "field 'invitedateContent'", BTextView.class);
    view = Utils.findRequiredView(source, R.id.invitedate_refuse, "field 'invitedateRefuse' and method 'onViewClicked'");
    target.invitedateRefuse = Utils.castView(view, R.id.invitedate_refuse, "field 'invitedateRefuse'", BTextView.class);
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitedate_accept, "field 'invitedateAccept' and method 'onViewClicked'");
    target.invitedateAccept = Utils.castView(view, R.id.invitedate_accept, "field 'invitedateAccept'", BTextView.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InviteDateDialog target = this.target;
    // A second unbind throws; clearing target first makes any further call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitedateHead = null;
    target.invitedatePrivatePrice = null;
    target.invitedatePrivateLl = null;
    target.invitedateTime = null;
    target.invitedateContent = null;
    target.invitedateRefuse = null;
    target.invitedateAccept = null;

    // Removing listeners drops their references to the dialog so the views cannot keep it alive.
    headView.setOnClickListener(null);
    headView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
