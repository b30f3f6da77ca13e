/*
 * Connects a Common2Dialog to its inflated layout. The constructor looks up each view by id,
 * stores it in the dialog's fields, and attaches click handlers that forward both button clicks to
 * onViewClicked. unbind reverses this by clearing the fields and listeners so the views can be
 * released, and it may be called only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class Common2Dialog_ViewBinding implements Unbinder {
  private Common2Dialog target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View viewDialogCommon2Left;

  private View viewDialogCommon2Right;

  public Common2Dialog_ViewBinding(Common2Dialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing from source or if the
    // view there has a different type.
    target.dialogCommon2Img = Utils.findRequiredViewAsType(source, R.id.dialog_common2_img, "field 'dialogCommon2Img'", ImageView.class);
    target.dialogCommon2Title = Utils.findRequiredViewAsType(source, R.id.dialog_common2_title, "field 'dialogCommon2Title'", TextView.class);
    target.dialogCommon2Content = Utils.findRequiredViewAsType(source, R.id.dialog_common2_content, "field 'dialogCommon2Content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_common2_left, "field 'dialogCommon2Left' and method 'onViewClicked'");
    target.dialogCommon2Left = Utils.castView(view, R.id.dialog_common2_left, "field 'dialogCommon2Left'", TextView.class);
    viewDialogCommon2Left = view;
    // The debouncing listener ignores clicks until the previous one has been processed and clicks
    // are re-enabled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_common2_right, "field 'dialogCommon2Right' and method 'onViewClicked'");
    target.dialogCommon2Right = Utils.castView(view, R.id.dialog_common2_right, "field 'dialogCommon2Right'", TextView.class);
    viewDialogCommon2Right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Common2Dialog target = this.target;
    // Clearing target first makes a second unbind fail here, before it can call setOnClickListener
    // on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCommon2Img = null;
    target.dialogCommon2Title = null;
    target.dialogCommon2Content = null;
    target.dialogCommon2Left = null;
    target.dialogCommon2Right = null;

    viewDialogCommon2Left.setOnClickListener(null);
    viewDialogCommon2Left = null;
    viewDialogCommon2Right.setOnClickListener(null);
    viewDialogCommon2Right = null;
  }
}
