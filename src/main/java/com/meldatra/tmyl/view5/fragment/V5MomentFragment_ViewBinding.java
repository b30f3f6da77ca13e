/*
 * Fills the fragment's five view fields from the inflated layout and sends clicks on the back and
 * camera views to onViewClicked through debouncing listeners. unbind nulls those fields, detaches
 * both listeners and can only run once.
 */
package com.meldatra.tmyl.view5.fragment;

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

public class V5MomentFragment_ViewBinding implements Unbinder {
    private V5MomentFragment target;

    /**
     * Kept so that unbind can detach the click listeners it set.
     */
    private View viewMomentBack;
    private View viewMomentCamera;

    public V5MomentFragment_ViewBinding(final V5MomentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.moment_back, "field 'momentBack' and method 'onViewClicked'");
        target.momentBack = Utils.castView(view, R.id.moment_back, "field 'momentBack'", ImageView.class);
        viewMomentBack = view;
        // DebouncingOnClickListener drops clicks that arrive close together, so a quick double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.moment_camera, "field 'momentCamera' and method 'onViewClicked'");
        target.momentCamera = Utils.castView(view, R.id.moment_camera, "field 'momentCamera'", TextView.class);
        viewMomentCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.momentActionbar = Utils.findRequiredViewAsType(source, R.id.moment_actionbar, "field 'momentActionbar'", ConstraintLayout.class);
        target.momentRecyclerview = Utils.findRequiredViewAsType(source, R.id.moment_recyclerview, "field 'momentRecyclerview'", RecyclerView.class);
        target.momentRefresh = Utils.findRequiredViewAsType(source, R.id.moment_refresh, "field 'momentRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        final V5MomentFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.momentBack = null;
        target.momentCamera = null;
        target.momentActionbar = null;
        target.momentRecyclerview = null;
        target.momentRefresh = null;

        viewMomentBack.setOnClickListener(null);
        viewMomentBack = null;
        viewMomentCamera.setOnClickListener(null);
        viewMomentCamera = null;
    }
}
