/*
 * Binds CommBtnLeftAndRightDialog's five text fields by id and attaches debounced click listeners
 * to the left, right and close views, each of which forwards to the dialog's onClick. The close
 * view has a listener but no field in the dialog. unbind nulls the fields, removes the three
 * listeners and may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class CommBtnLeftAndRightDialog_ViewBinding implements Unbinder {
  private CommBtnLeftAndRightDialog target;

  private View leftView;

  private View rightView;

  /**
   * The close view is kept only so that unbind can detach its listener, since the dialog has no
   * field for it.
   */
  private View closeView;

  public CommBtnLeftAndRightDialog_ViewBinding(final CommBtnLeftAndRightDialog target,
      View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des, "field 'desTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_common_btnLeft, "field 'dialog_common_btnLeft' and method 'onClick'");
    target.dialog_common_btnLeft = Utils.castView(view, R.id.dialog_common_btnLeft, "field 'dialog_common_btnLeft'", TextView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_common_btnRight, "field 'dialog_common_btnRight' and method 'onClick'");
    target.dialog_common_btnRight = Utils.castView(view, R.id.dialog_common_btnRight, "field 'dialog_common_btnRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The message names only the method because this view is not assigned to any field.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommBtnLeftAndRightDialog target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.desTv = null;
    target.titleTv = null;
    target.dialog_common_btnLeft = null;
    target.dialog_common_btnRight = null;

    // Detaching the listeners removes the last references from these views back to the dialog.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
