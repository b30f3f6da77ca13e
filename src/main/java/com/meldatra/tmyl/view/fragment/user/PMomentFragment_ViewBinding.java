/*
 * Binds mymomentRecyclerview and mymomentRefresh of PMomentFragment to views found by id in the
 * given root. Utils.findRequiredViewAsType fails if a view is missing or has the wrong type.
 * unbind nulls both fields and clears target, so calling it twice throws IllegalStateException.
 */
package com.meldatra.tmyl.view.fragment.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class PMomentFragment_ViewBinding implements Unbinder {
  private PMomentFragment target;

  public PMomentFragment_ViewBinding(PMomentFragment target, View source) {
    this.target = target;

    target.mymomentRecyclerview = Utils.findRequiredViewAsType(source, R.id.mymoment_recyclerview, "field 'mymomentRecyclerview'", RecyclerView.class);
    target.mymomentRefresh = Utils.findRequiredViewAsType(source, R.id.mymoment_refresh, "field 'mymomentRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PMomentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mymomentRecyclerview = null;
    target.mymomentRefresh = null;
  }
}
