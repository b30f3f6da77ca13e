/*
 * Binds RecommendFragment's recycler view, refresh layout and search icon from the inflated view,
 * failing if any is missing or mistyped. Search clicks go through a debouncing listener to
 * onViewClicked, and unbind reverses all of it.
 */
package com.meldatra.tmyl.view.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class RecommendFragment_ViewBinding implements Unbinder {

    private RecommendFragment target;
    private View searchView;

    public RecommendFragment_ViewBinding(final RecommendFragment target, View view) {
        this.target = target;

        target.recommendRecyclerview = Utils.findRequiredViewAsType(view, R.id.recommend_recyclerview, "field 'recommendRecyclerview'", RecyclerView.class);
        target.recommendRefresh = Utils.findRequiredViewAsType(view, R.id.recommend_refresh, "field 'recommendRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(view, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        // Kept so unbind can still detach the click listener after the target's search field has
        // been cleared.
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RecommendFragment target = this.target;
        // A second unbind call fails fast, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recommendRecyclerview = null;
        target.recommendRefresh = null;
        target.search = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
