/*
 * Connects the dialog's two button fields to views in its inflated layout and sends clicks on both
 * to onViewClicked; unbind undoes this. The constructor throws if either id is missing or is not a
 * SuperButton. unbind may run only once, because a second call finds target null and throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import top.androidman.SuperButton;

public class LeaveAppShareDialog_ViewBinding implements Unbinder {
  private LeaveAppShareDialog target;

  /**
   * These are kept so that unbind can remove the click listeners from the same views after the
   * target fields are cleared.
   */
  private View shareView;

  private View exitView;

  public LeaveAppShareDialog_ViewBinding(final LeaveAppShareDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_las_share, "field 'dialogLasShare' and method 'onViewClicked'");
    target.dialogLasShare = Utils.castView(view, R.id.dialog_las_share, "field 'dialogLasShare'", SuperButton.class);
    shareView = view;
    // The debouncing listener passes on the tapped view, so onViewClicked tells the two buttons
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_las_exit, "field 'dialogLasExit' and method 'onViewClicked'");
    target.dialogLasExit = Utils.castView(view, R.id.dialog_las_exit, "field 'dialogLasExit'", SuperButton.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveAppShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogLasShare = null;
    target.dialogLasExit = null;

    shareView.setOnClickListener(null);
    shareView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
