/*
 * Connects CountDownDialog's annotated fields and click handler to the views in its inflated
 * layout; ButterKnife.bind(this, view) in the dialog constructs this object. The constructor looks
 * up each id in the source view, casts the view and stores it on the target, and routes clicks on
 * the cancel and confirm views to onViewClicked. unbind reverses this by clearing the fields and
 * the two click listeners.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import top.androidman.SuperButton;

public class CountDownDialog_ViewBinding implements Unbinder {
  private CountDownDialog target;

  private View cancelView;

  private View confirmView;

  public CountDownDialog_ViewBinding(CountDownDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not of the expected class, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.dialog_countdown_title, "field 'dialogCountdownTitle'");
    target.dialogCountdownTitle = Utils.castView(view, R.id.dialog_countdown_title, "field 'dialogCountdownTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_countdown_content, "field 'dialogCountdownContent'");
    target.dialogCountdownContent = Utils.castView(view, R.id.dialog_countdown_content, "field 'dialogCountdownContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_countdown_cancel, "field 'dialogCountdownCancel' and method 'onViewClicked'");
    target.dialogCountdownCancel = Utils.castView(view, R.id.dialog_countdown_cancel, "field 'dialogCountdownCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // which keeps a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_countdown_confirm, "field 'dialogCountdownConfirm' and method 'onViewClicked'");
    target.dialogCountdownConfirm = Utils.castView(view, R.id.dialog_countdown_confirm, "field 'dialogCountdownConfirm'", SuperButton.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_countdown_divider, "field 'dialogCountdownDivider'");
    // The divider is stored as a plain View, so no cast is needed.
    target.dialogCountdownDivider = view;
  }

  @Override
  public void unbind() {
    CountDownDialog target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCountdownTitle = null;
    target.dialogCountdownContent = null;
    target.dialogCountdownCancel = null;
    target.dialogCountdownConfirm = null;
    target.dialogCountdownDivider = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
