/*
 * Fills the fragment's bound view fields from the inflated layout and fails if a required view is
 * missing. Taps on the search icon go through a debouncing listener into onViewClicked. unbind
 * reverses this: it clears the fields and the listener, and it may run only once.
 */
package com.meldatra.tmyl.view4.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V4RecommendFragment_ViewBinding implements Unbinder {
  private V4RecommendFragment target;

  /**
   * Keeps a reference to the search view so unbind can detach its listener after the target's
   * fields have been cleared.
   */
  private View viewSearch;

  public V4RecommendFragment_ViewBinding(final V4RecommendFragment target, View source) {
    this.target = target;

    View view;
    target.recommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recommendRecyclerview'", RecyclerView.class);
    target.recommendRefresh = Utils.findRequiredViewAsType(source, R.id.recommend_refresh, "field 'recommendRefresh'", SmartRefreshLayout.class);
    // The search view is looked up once and then used both for the field and for the click
    // handler.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    V4RecommendFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerview = null;
    target.recommendRefresh = null;
    target.search = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
