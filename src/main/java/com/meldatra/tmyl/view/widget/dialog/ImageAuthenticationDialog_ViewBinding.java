/*
 * Connects ImageAuthenticationDialog to its inflated layout. The constructor finds the close icon
 * and the main button in the source view and stores them in the dialog's fields. It sends both
 * clicks to onViewClicked through DebouncingOnClickListener, which filters rapid repeated clicks.
 * unbind reverses this and may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class ImageAuthenticationDialog_ViewBinding implements Unbinder {
  private ImageAuthenticationDialog target;

  private View viewDialogCommonClose;

  private View viewDialogCommonBtn;

  public ImageAuthenticationDialog_ViewBinding(ImageAuthenticationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and this description appears in
    // that error.
    view = Utils.findRequiredView(source, R.id.dialog_common_close, "field 'dialogCommonClose' and method 'onViewClicked'");
    target.dialogCommonClose = Utils.castView(view, R.id.dialog_common_close, "field 'dialogCommonClose'", ImageView.class);
    // Kept so unbind can still remove the listener after the dialog's field is cleared.
    viewDialogCommonClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_common_btn, "field 'dialogCommonBtn' and method 'onViewClicked'");
    target.dialogCommonBtn = Utils.castView(view, R.id.dialog_common_btn, "field 'dialogCommonBtn'", TextView.class);
    viewDialogCommonBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImageAuthenticationDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCommonClose = null;
    target.dialogCommonBtn = null;

    // Removing the listeners drops the anonymous classes' references to the dialog.
    viewDialogCommonClose.setOnClickListener(null);
    viewDialogCommonClose = null;
    viewDialogCommonBtn.setOnClickListener(null);
    viewDialogCommonBtn = null;
  }
}
