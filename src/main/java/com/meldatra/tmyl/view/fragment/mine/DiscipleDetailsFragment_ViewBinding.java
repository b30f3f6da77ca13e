/*
 * Butter Knife view binding for DiscipleDetailsFragment: the constructor finds the recycler view
 * and the refresh layout in the inflated source view and stores them in the fragment's fields, and
 * unbind clears them again.
 */
package com.meldatra.tmyl.view.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class DiscipleDetailsFragment_ViewBinding implements Unbinder {
  private DiscipleDetailsFragment target;

  public DiscipleDetailsFragment_ViewBinding(DiscipleDetailsFragment target, View source) {
    this.target = target;

    target.recommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recommendRecyclerview'", RecyclerView.class);
    target.recommendRefresh = Utils.findRequiredViewAsType(source, R.id.recommend_refresh, "field 'recommendRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscipleDetailsFragment target = this.target;
    // Unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerview = null;
    target.recommendRefresh = null;
  }
}
