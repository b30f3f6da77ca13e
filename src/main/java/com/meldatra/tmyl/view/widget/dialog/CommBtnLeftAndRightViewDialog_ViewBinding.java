/*
 * Connects the dialog's fields to views looked up by id in the inflated layout, and attaches
 * listeners that send both button clicks to the dialog's single onClick. Each lookup fails with an
 * exception naming the field if the id is absent or the view has the wrong type. unbind reverses
 * all of this and may be called only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class CommBtnLeftAndRightViewDialog_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which sets it to null to mark the bindings as
   * cleared.
   */
  private CommBtnLeftAndRightViewDialog target;

  /**
   * Kept separately so unbind can still remove the listener after the dialog's fields have been
   * set to null.
   */
  private View leftButtonView;

  private View rightButtonView;

  public CommBtnLeftAndRightViewDialog_ViewBinding(CommBtnLeftAndRightViewDialog target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_common_btnLeft, "field 'dialog_common_btnLeft' and method 'onClick'");
    target.dialog_common_btnLeft = Utils.castView(view, R.id.dialog_common_btnLeft, "field 'dialog_common_btnLeft'", TextView.class);
    leftButtonView = view;
    // The debouncing listener filters rapid repeat clicks before they reach target.onClick, and
    // the view passed on lets onClick tell left from right.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_common_btnRight, "field 'dialog_common_btnRight' and method 'onClick'");
    target.dialog_common_btnRight = Utils.castView(view, R.id.dialog_common_btnRight, "field 'dialog_common_btnRight'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addView = Utils.findRequiredViewAsType(source, R.id.addView, "field 'addView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommBtnLeftAndRightViewDialog target = this.target;
    // A second unbind fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.dialog_common_btnLeft = null;
    target.dialog_common_btnRight = null;
    target.addView = null;

    // Removing the listeners stops the button views from keeping a reference to the dialog after
    // unbinding.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
