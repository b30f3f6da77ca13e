/*
 * Links a CommonDialog to its content view. Each field is looked up by id and cast to its declared
 * type, and the close icon and action button get click listeners that forward to onViewClicked.
 * unbind nulls the fields and removes those two listeners, and it throws if called twice.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  /**
   * Held only so that unbind can remove its click listener.
   */
  private View viewDialogCommonClose;

  private View viewDialogCommonBtn;

  public CommonDialog_ViewBinding(CommonDialog target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same instance can be cast into the field, kept for
    // unbind, and given the listener. A missing id throws IllegalStateException with this
    // description.
    view = Utils.findRequiredView(source, R.id.dialog_common_close, "field 'dialogCommonClose' and method 'onViewClicked'");
    target.dialogCommonClose = Utils.castView(view, R.id.dialog_common_close, "field 'dialogCommonClose'", ImageView.class);
    viewDialogCommonClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogCommonIcon = Utils.findRequiredViewAsType(source, R.id.dialog_common_icon, "field 'dialogCommonIcon'", ImageView.class);
    // The title is cast to the app's BTextView, so a layout that uses a different class for this
    // id fails here.
    target.dialogCommonTitle = Utils.findRequiredViewAsType(source, R.id.dialog_common_title, "field 'dialogCommonTitle'", BTextView.class);
    target.dialogCommonDes = Utils.findRequiredViewAsType(source, R.id.dialog_common_des, "field 'dialogCommonDes'", TextView.class);
    target.dialogCommonDes2 = Utils.findRequiredViewAsType(source, R.id.dialog_common_des2, "field 'dialogCommonDes2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_common_btn, "field 'dialogCommonBtn' and method 'onViewClicked'");
    target.dialogCommonBtn = Utils.castView(view, R.id.dialog_common_btn, "field 'dialogCommonBtn'", TextView.class);
    viewDialogCommonBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCommonClose = null;
    target.dialogCommonIcon = null;
    target.dialogCommonTitle = null;
    target.dialogCommonDes = null;
    target.dialogCommonDes2 = null;
    target.dialogCommonBtn = null;

    // The listeners are removed so the views no longer hold a reference back to the dialog through
    // the forwarding handlers, which capture target.
    viewDialogCommonClose.setOnClickListener(null);
    viewDialogCommonClose = null;
    viewDialogCommonBtn.setOnClickListener(null);
    viewDialogCommonBtn = null;
  }
}
