/*
 * Connects V6RecommendFragment's annotated view fields to its inflated root view and wires the
 * search icon to onViewClicked. The constructor looks up each required view by id, and a missing
 * or wrongly typed view throws with the quoted field description. The search view is kept in
 * viewSearch so unbind can detach its listener. unbind clears the same fields and can run once,
 * because it sets target to null and a second call throws IllegalStateException.
 */
package com.meldatra.tmyl.view6.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V6RecommendFragment_ViewBinding implements Unbinder {
    private V6RecommendFragment target;
    private View viewSearch;

    public V6RecommendFragment_ViewBinding(final V6RecommendFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        viewSearch = view;
        // ButterKnife's debouncing listener filters out rapid repeat taps before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.recommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recommendRecyclerview'", RecyclerView.class);
        target.recommendRefresh = Utils.findRequiredViewAsType(source, R.id.recommend_refresh, "field 'recommendRefresh'", SmartRefreshLayout.class);
        target.flipperLayout = Utils.findRequiredViewAsType(source, R.id.flipper_layout, "field 'flipperLayout'", FrameLayout.class);
        // viewBg is declared as a plain View, so it needs no cast to a narrower type.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        V6RecommendFragment target = this.target;
        // The null target marks bindings that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.recommendRecyclerview = null;
        target.recommendRefresh = null;
        target.flipperLayout = null;
        target.viewBg = null;
        target.titleLayout = null;

        // Removing the listener stops the search view from keeping a reference to the fragment
        // through the click handler.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
