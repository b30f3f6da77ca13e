/*
 * Connects MomentFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id and casts it to the field's type. If a view is missing or
 * of another type, the lookup fails with the quoted field name. The back, filter and camera views
 * get a DebouncingOnClickListener that forwards to target.onClick. unbind may run only once: it
 * nulls every bound field on the fragment and detaches the three listeners.
 */
package com.meldatra.tmyl.view.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.LocationDeniedView;

import top.androidman.SuperButton;

public class MomentFragment_ViewBinding implements Unbinder
{
    private MomentFragment target;
    /**
     * References kept only so unbind can remove the click listeners set on these views.
     */
    private View momentBackView;
    private View momentFilterView;
    private View momentCameraView;
    
    public MomentFragment_ViewBinding(final MomentFragment target, final View view) {
        this.target = target;
        target.momentActionbar = Utils.findRequiredViewAsType(view, R.id.moment_actionbar, "field 'momentActionbar'", RelativeLayout.class);
        // The untyped lookup keeps the View itself, so the same object can be cast into the field,
        // stored for unbind and given a listener.
        final View requiredView = Utils.findRequiredView(view, R.id.moment_back, "field 'momentBack' and method 'onClick'");
        target.momentBack = Utils.castView(requiredView, R.id.moment_back, "field 'momentBack'", ImageView.class);
        this.momentBackView = requiredView;
        // DebouncingOnClickListener ignores a click that arrives right after an accepted one, so a
        // double tap does not run onClick twice.
        requiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClick(view);
            }
        });
        final View requiredView2 = Utils.findRequiredView(view, R.id.moment_filter, "field 'momentFilter' and method 'onClick'");
        target.momentFilter = Utils.castView(requiredView2, R.id.moment_filter, "field 'momentFilter'", ImageView.class);
        this.momentFilterView = requiredView2;
        requiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClick(view);
            }
        });
        final View requiredView3 = Utils.findRequiredView(view, R.id.moment_camera, "field 'momentCamera' and method 'onClick'");
        target.momentCamera = Utils.castView(requiredView3, R.id.moment_camera, "field 'momentCamera'", SuperButton.class);
        this.momentCameraView = requiredView3;
        requiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClick(view);
            }
        });
        target.momentRefresh = Utils.findRequiredViewAsType(view, R.id.moment_refresh, "field 'momentRefresh'", SmartRefreshLayout.class);
        target.momentRecyclerview = Utils.findRequiredViewAsType(view, R.id.moment_recyclerview, "field 'momentRecyclerview'", RecyclerView.class);
        target.momentLocationdenied = Utils.findRequiredViewAsType(view, R.id.moment_locationdenied, "field 'momentLocationdenied'", LocationDeniedView.class);
    }
    
    @Override
    public void unbind() {
        final MomentFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.momentActionbar = null;
        target.momentBack = null;
        target.momentFilter = null;
        target.momentCamera = null;
        target.momentRefresh = null;
        target.momentRecyclerview = null;
        target.momentLocationdenied = null;
        // Removing the listeners stops the views from keeping the fragment reachable through the
        // anonymous listeners, which capture target.
        this.momentBackView.setOnClickListener(null);
        this.momentBackView = null;
        this.momentFilterView.setOnClickListener(null);
        this.momentFilterView = null;
        this.momentCameraView.setOnClickListener(null);
        this.momentCameraView = null;
    }
}
