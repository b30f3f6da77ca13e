/*
 * Connects the three clickable views in AwardCenterDialog's layout to its onViewClicked method. It
 * keeps each view so unbind can detach its listener later. It must be built with the inflated
 * layout as source, because each lookup needs its id to be present there.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AwardCenterDialog_ViewBinding implements Unbinder {
  private AwardCenterDialog target;

  private View closeView;

  private View option1LookView;

  private View option2LookView;

  public AwardCenterDialog_ViewBinding(AwardCenterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in source; the text names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.awardcenter_close, "method 'onViewClicked'");
    closeView = view;
    // DebouncingOnClickListener ignores further clicks from any bound view until the main thread
    // has run once after the first one, so a quick double tap cannot open two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.awardcenter_option1_look, "method 'onViewClicked'");
    option1LookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.awardcenter_option2_look, "method 'onViewClicked'");
    option2LookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled, so the views stop holding a path back
    // to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    option1LookView.setOnClickListener(null);
    option1LookView = null;
    option2LookView.setOnClickListener(null);
    option2LookView = null;
  }
}
