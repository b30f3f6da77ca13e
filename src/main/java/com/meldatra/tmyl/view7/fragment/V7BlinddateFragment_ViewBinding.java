/*
 * Binds views from V7BlinddateFragment's layout into its fields and sends clicks on the
 * red-package and live-search views to its onClick. Butter Knife's Utils fails with an exception
 * when a required view is missing or has the wrong type. Each clickable view is kept in a field so
 * unbind can detach its listener. Clearing target makes a second unbind throw instead of silently
 * passing.
 */
package com.meldatra.tmyl.view7.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V7BlinddateFragment_ViewBinding implements Unbinder {
    private V7BlinddateFragment target;

    private View redPackageView;
    private View liveSearchView;

    public V7BlinddateFragment_ViewBinding(final V7BlinddateFragment target, View source) {
        this.target = target;

        View view;
        target.blinddateRecyclerview = Utils.findRequiredViewAsType(source, R.id.blinddate_recyclerview, "field 'blinddateRecyclerview'", RecyclerView.class);
        target.blinddateRefresh = Utils.findRequiredViewAsType(source, R.id.blinddate_refresh, "field 'blinddateRefresh'", SmartRefreshLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ConstraintLayout.class);
        // This view is both a field and a click source, so it is looked up once and then cast. The
        // description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.iv_red_package, "field 'ivRedPackage' and method 'onClick'");
        target.ivRedPackage = Utils.castView(view, R.id.iv_red_package, "field 'ivRedPackage'", ImageView.class);
        redPackageView = view;
        // The debouncing listener drops rapid repeat clicks, so only the first tap in a burst
        // reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
        // The search icon only needs a click handler, so it is looked up but not stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.iv_live_search, "method 'onClick'");
        liveSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        V7BlinddateFragment target = this.target;
        // Binding is one-shot: once unbound, this object can't be reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.blinddateRecyclerview = null;
        target.blinddateRefresh = null;
        target.titleLayout = null;
        target.ivRedPackage = null;
        target.tvLiveTitle = null;

        // Listeners are detached so the views no longer hold the anonymous listener, and through
        // it the fragment.
        redPackageView.setOnClickListener(null);
        redPackageView = null;
        liveSearchView.setOnClickListener(null);
        liveSearchView = null;
    }
}
