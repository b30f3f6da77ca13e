/*
 * Looks up RecommendFragment's recycler view and refresh layout by id in the given view and
 * assigns them to its fields; unbind nulls them again.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  public RecommendFragment_ViewBinding(RecommendFragment target, View view) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type.
    target.recommendRecyclerview = Utils.findRequiredViewAsType(view, R.id.recommend_recyclerview, "field 'recommendRecyclerview'", RecyclerView.class);
    target.recommendRefresh = Utils.findRequiredViewAsType(view, R.id.recommend_refresh, "field 'recommendRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    RecommendFragment target = this.target;
    // A second call to unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerview = null;
    target.recommendRefresh = null;
  }
}
