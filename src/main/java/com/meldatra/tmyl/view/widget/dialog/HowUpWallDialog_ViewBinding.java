package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class HowUpWallDialog_ViewBinding implements Unbinder {
  private HowUpWallDialog target;

  private View dialogHowupwallIknowView;

  public HowUpWallDialog_ViewBinding(final HowUpWallDialog target, View source) {
    this.target = target;

    View view;
    target.dialogHowupwallTitle = Utils.findRequiredViewAsType(source, R.id.dialog_howupwall_title, "field 'dialogHowupwallTitle'", TextView.class);
    target.dialogHowupwallDes = Utils.findRequiredViewAsType(source, R.id.dialog_howupwall_des, "field 'dialogHowupwallDes'", TextView.class);
    target.dialogHowupwallContent = Utils.findRequiredViewAsType(source, R.id.dialog_howupwall_content, "field 'dialogHowupwallContent'", TextView.class);
    // This single lookup gives both the field value and the view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.dialog_howupwall_iknow, "field 'dialogHowupwallIknow' and method 'onClick'");
    target.dialogHowupwallIknow = Utils.castView(view, R.id.dialog_howupwall_iknow, "field 'dialogHowupwallIknow'", TextView.class);
    // Kept so that unbind can detach the listener from the view.
    dialogHowupwallIknowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is ignored because the dialog's handler takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HowUpWallDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind fail.
    this.target = null;

    target.dialogHowupwallTitle = null;
    target.dialogHowupwallDes = null;
    target.dialogHowupwallContent = null;
    target.dialogHowupwallIknow = null;

    // Removing the listener breaks the reference from the view back to the dialog.
    dialogHowupwallIknowView.setOnClickListener(null);
    dialogHowupwallIknowView = null;
  }
}
