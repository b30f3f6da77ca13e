/*
 * Wires FindFragment's two annotated view fields to the views found in the given source layout and
 * clears them again on unbind. Utils.findRequiredViewAsType fails when an id is missing or the
 * view has the wrong type. Unbind may run only once, because the target reference is cleared on
 * the first call and a second call throws.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.findRecyclerview = Utils.findRequiredViewAsType(source, R.id.find_recyclerview, "field 'findRecyclerview'", RecyclerView.class);
    target.findRefresh = Utils.findRequiredViewAsType(source, R.id.find_refresh, "field 'findRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findRecyclerview = null;
    target.findRefresh = null;
  }
}
