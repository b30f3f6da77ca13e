/*
 * Fills the dialog's title, web view and button fields from the inflated layout. Each lookup
 * throws if the id is absent or the view has the wrong type. Button clicks are forwarded to
 * onViewClicked through a debouncing listener, and unbind clears the fields and the listener once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.ProgressWebView;
import com.meldatra.tmyl.R;

public class CommWebDialog_ViewBinding implements Unbinder {
  private CommWebDialog target;

  /**
   * Kept so unbind can detach the click listener after target.dialogCommonWebBtn has been set to
   * null.
   */
  private View buttonView;

  public CommWebDialog_ViewBinding(final CommWebDialog target, View source) {
    this.target = target;

    View view;
    target.dialogCommonWebTitle = Utils.findRequiredViewAsType(source, R.id.dialog_common_web_title, "field 'dialogCommonWebTitle'", TextView.class);
    target.dialogCommonWebview = Utils.findRequiredViewAsType(source, R.id.dialog_common_webview, "field 'dialogCommonWebview'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.dialog_common_web_btn, "field 'dialogCommonWebBtn' and method 'onViewClicked'");
    target.dialogCommonWebBtn = Utils.castView(view, R.id.dialog_common_web_btn, "field 'dialogCommonWebBtn'", TextView.class);
    buttonView = view;
    // The debounced click calls onViewClicked without the view, since this layout has only one
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommWebDialog target = this.target;
    // Calling unbind a second time throws here instead of clearing fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCommonWebTitle = null;
    target.dialogCommonWebview = null;
    target.dialogCommonWebBtn = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
