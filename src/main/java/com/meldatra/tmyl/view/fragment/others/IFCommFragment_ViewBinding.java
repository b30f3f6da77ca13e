/*
 * Binds the five IFCommFragment view fields to views found by id in the given root.
 * Utils.findRequiredViewAsType fails when a view is missing or has the wrong type. unbind nulls
 * those fields and clears target, so a second unbind throws IllegalStateException.
 */
package com.meldatra.tmyl.view.fragment.others;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class IFCommFragment_ViewBinding implements Unbinder {
  private IFCommFragment target;

  public IFCommFragment_ViewBinding(IFCommFragment target, View source) {
    this.target = target;

    target.ifcommLl = Utils.findRequiredViewAsType(source, R.id.ifcomm_ll, "field 'ifcommLl'", LinearLayout.class);
    target.ifcommAward = Utils.findRequiredViewAsType(source, R.id.ifcomm_award, "field 'ifcommAward'", TextView.class);
    target.ifcommDes = Utils.findRequiredViewAsType(source, R.id.ifcomm_des, "field 'ifcommDes'", TextView.class);
    target.ifcommList = Utils.findRequiredViewAsType(source, R.id.ifcomm_list, "field 'ifcommList'", RecyclerView.class);
    target.ifcommListEmpty = Utils.findRequiredViewAsType(source, R.id.ifcomm_list_empty, "field 'ifcommListEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    IFCommFragment target = this.target;
    // target doubles as the bound flag, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ifcommLl = null;
    target.ifcommAward = null;
    target.ifcommDes = null;
    target.ifcommList = null;
    target.ifcommListEmpty = null;
  }
}
