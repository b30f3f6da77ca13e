/*
 * Wires a FamilyMemberSortingDialog to its layout. defTv and gxTv are looked up, cast to TextView
 * and stored in the dialog. Both send clicks through debouncing listeners to onViewClicked, which
 * branches on the view id. unbind clears the two fields and both listeners, and it may run only
 * once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class FamilyMemberSortingDialog_ViewBinding implements Unbinder {
  private FamilyMemberSortingDialog target;

  /**
   * Kept so unbind can detach the listener after the dialog's field is nulled.
   */
  private View viewDefTv;

  private View viewGxTv;

  public FamilyMemberSortingDialog_ViewBinding(final FamilyMemberSortingDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.defTv, "field 'defTv' and method 'onViewClicked'");
    target.defTv = Utils.castView(view, R.id.defTv, "field 'defTv'", TextView.class);
    viewDefTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gxTv, "field 'gxTv' and method 'onViewClicked'");
    target.gxTv = Utils.castView(view, R.id.gxTv, "field 'gxTv'", TextView.class);
    viewGxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyMemberSortingDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defTv = null;
    target.gxTv = null;

    viewDefTv.setOnClickListener(null);
    viewDefTv = null;
    viewGxTv.setOnClickListener(null);
    viewGxTv = null;
  }
}
