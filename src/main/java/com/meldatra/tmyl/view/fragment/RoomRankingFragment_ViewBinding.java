/*
 * Attaches the recycler view and refresh layout from an inflated layout to RoomRankingFragment by
 * resource id, each cast to its field type. unbind nulls both fields again.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class RoomRankingFragment_ViewBinding implements Unbinder {
  private RoomRankingFragment target;

  public RoomRankingFragment_ViewBinding(RoomRankingFragment target, View source) {
    this.target = target;

    target.roomRankingRecyclerview = Utils.findRequiredViewAsType(source, R.id.room_ranking_recyclerview, "field 'roomRankingRecyclerview'", RecyclerView.class);
    target.roomRankingRefresh = Utils.findRequiredViewAsType(source, R.id.room_ranking_refresh, "field 'roomRankingRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    RoomRankingFragment target = this.target;
    // unbind may run only once; a second call throws instead of touching a fragment that may have
    // been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomRankingRecyclerview = null;
    target.roomRankingRefresh = null;
  }
}
