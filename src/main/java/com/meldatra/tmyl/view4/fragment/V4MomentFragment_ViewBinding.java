/*
 * Wires V4MomentFragment to its layout by finding each view the fragment needs, casting it, and
 * storing it in the matching field. The back and camera views also get debounced listeners that
 * forward to onViewClicked. unbind reverses this by clearing the fields and removing those two
 * listeners.
 */
package com.meldatra.tmyl.view4.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V4MomentFragment_ViewBinding implements Unbinder {
    private V4MomentFragment target;
    /**
     * These two views are kept so unbind can remove the listeners set on them.
     */
    private View viewMomentBack;
    private View viewMomentCamera;

    public V4MomentFragment_ViewBinding(final V4MomentFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that need this view, and Butter Knife
        // uses it in the error raised when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.moment_back, "field 'momentBack' and method 'onViewClicked'");
        target.momentBack = Utils.castView(view, R.id.moment_back, "field 'momentBack'", ImageView.class);
        viewMomentBack = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the
        // fragment's handler.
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
        target.momentActionbar = Utils.findRequiredViewAsType(source, R.id.moment_actionbar, "field 'momentActionbar'", RelativeLayout.class);
        target.momentRecyclerview = Utils.findRequiredViewAsType(source, R.id.moment_recyclerview, "field 'momentRecyclerview'", RecyclerView.class);
        target.momentRefresh = Utils.findRequiredViewAsType(source, R.id.moment_refresh, "field 'momentRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        V4MomentFragment target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.momentBack = null;
        target.momentCamera = null;
        target.momentActionbar = null;
        target.momentRecyclerview = null;
        target.momentRefresh = null;

        // Removing the listeners ends the views' link to the fragment.
        viewMomentBack.setOnClickListener(null);
        viewMomentBack = null;
        viewMomentCamera.setOnClickListener(null);
        viewMomentCamera = null;
    }
}
