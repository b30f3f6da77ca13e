/*
 * Wires BindPhoneDialog's confirm and cancel views to onViewClicked through debouncing listeners.
 * It keeps both views so unbind can remove those listeners. The source must be the inflated
 * content view, as initView passes it.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class BindPhoneDialog_ViewBinding implements Unbinder {
  private BindPhoneDialog target;

  private View confirmView;

  private View cancelView;

  public BindPhoneDialog_ViewBinding(BindPhoneDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is not in the layout; the text names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.dialog_bindphone_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both listeners pass the clicked view on, and onViewClicked tells the two buttons apart by
    // their id.
    view = Utils.findRequiredView(source, R.id.dialog_bindphone_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // target is null after the first call, so unbinding twice throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
