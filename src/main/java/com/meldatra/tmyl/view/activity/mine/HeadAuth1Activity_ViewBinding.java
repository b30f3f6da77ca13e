/*
 * Wires HeadAuth1Activity's two buttons to its onViewClicked through debouncing listeners. It
 * keeps both views so that unbind can detach the listeners again.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class HeadAuth1Activity_ViewBinding implements Unbinder {
  private HeadAuth1Activity target;

  private View startConfirmView;

  private View updateHeadView;

  public HeadAuth1Activity_ViewBinding(final HeadAuth1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, so the activity layout must contain
    // both start_confirm and update_head.
    view = Utils.findRequiredView(source, R.id.start_confirm, "method 'onViewClicked'");
    startConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_head, "method 'onViewClicked'");
    updateHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HeadAuth1Activity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    startConfirmView.setOnClickListener(null);
    startConfirmView = null;
    updateHeadView.setOnClickListener(null);
    updateHeadView = null;
  }
}
