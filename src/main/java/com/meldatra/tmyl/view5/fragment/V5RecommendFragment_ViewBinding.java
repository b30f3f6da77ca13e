/*
 * Links V5RecommendFragment's three annotated fields to views in the inflated layout and routes
 * search-icon clicks to onViewClicked. unbind reverses both and can run only once.
 */
package com.meldatra.tmyl.view5.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V5RecommendFragment_ViewBinding implements Unbinder {
  private V5RecommendFragment target;

  private View viewSearch;

  public V5RecommendFragment_ViewBinding(final V5RecommendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    // The search view is kept so that unbind can detach its click listener.
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recommendRecyclerview'", RecyclerView.class);
    target.recommendRefresh = Utils.findRequiredViewAsType(source, R.id.recommend_refresh, "field 'recommendRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    V5RecommendFragment target = this.target;
    // Clearing target first makes any second unbind throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.recommendRecyclerview = null;
    target.recommendRefresh = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
