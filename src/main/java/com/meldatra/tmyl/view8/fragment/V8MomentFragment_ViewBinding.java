/*
 * Binds V8MomentFragment's views from its layout root and routes clicks on moment_back and
 * moment_camera to fragment.onClick through DebouncingOnClickListener. The two clicked views are
 * kept so that unbind can detach their listeners. unbind also nulls every bound field and throws
 * IllegalStateException if it is called a second time.
 */
package com.meldatra.tmyl.view8.fragment;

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

public class V8MomentFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    private View backClickView;
    private View cameraClickView;
    private V8MomentFragment target;

    public V8MomentFragment_ViewBinding(V8MomentFragment fragment, View view) {
        this.target = fragment;
        fragment.momentActionbar = Utils.findRequiredViewAsType(view, R.id.moment_actionbar, "field 'momentActionbar'", RelativeLayout.class);
        // findRequiredView throws, quoting this description, when the id is missing, and castView
        // then checks the type.
        View findRequiredView = Utils.findRequiredView(view, R.id.moment_back, "field 'momentBack' and method 'onClick'");
        fragment.momentBack = Utils.castView(findRequiredView, R.id.moment_back, "field 'momentBack'", ImageView.class);
        this.backClickView = findRequiredView;
        // Back and camera both call the same onClick, which tells them apart by view id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.moment_camera, "field 'momentCamera' and method 'onClick'");
        fragment.momentCamera = Utils.castView(findRequiredView2, R.id.moment_camera, "field 'momentCamera'", SuperButton.class);
        this.cameraClickView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
        fragment.momentRefresh = Utils.findRequiredViewAsType(view, R.id.moment_refresh, "field 'momentRefresh'", SmartRefreshLayout.class);
        fragment.momentRecyclerview = Utils.findRequiredViewAsType(view, R.id.moment_recyclerview, "field 'momentRecyclerview'", RecyclerView.class);
        fragment.momentLocationdenied = Utils.findRequiredViewAsType(view, R.id.moment_locationdenied, "field 'momentLocationdenied'", LocationDeniedView.class);
    }

    @Override
    public void unbind() {
        // Nulling target first makes any later unbind reach the IllegalStateException below.
        V8MomentFragment fragment = this.target;
        if (fragment != null) {
            this.target = null;
            fragment.momentActionbar = null;
            fragment.momentBack = null;
            fragment.momentCamera = null;
            fragment.momentRefresh = null;
            fragment.momentRecyclerview = null;
            fragment.momentLocationdenied = null;
            this.backClickView.setOnClickListener(null);
            this.backClickView = null;
            this.cameraClickView.setOnClickListener(null);
            this.cameraClickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
