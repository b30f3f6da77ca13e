/*
 * Binds NearbyFragment's recycler view and refresh layout from an inflated view, and clears those
 * fields again on unbind.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class NearbyFragment_ViewBinding implements Unbinder {
  private NearbyFragment target;

  public NearbyFragment_ViewBinding(NearbyFragment target, View view) {
    this.target = target;

    target.nearbyRecyclerview = Utils.findRequiredViewAsType(view, R.id.nearby_recyclerview, "field 'nearbyRecyclerview'", RecyclerView.class);
    target.nearbyRefresh = Utils.findRequiredViewAsType(view, R.id.nearby_refresh, "field 'nearbyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    NearbyFragment target = this.target;
    // A second unbind fails at once, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.nearbyRecyclerview = null;
    target.nearbyRefresh = null;
  }
}
