/*
 * Binds MomentFragment's views using ButterKnife. The constructor looks up each required view in
 * source by id, assigns it straight into the fragment's fields, and routes filter and camera
 * clicks to onClick through debounced listeners. unbind nulls those fields and removes the two
 * click listeners, so it must run only once per binding.
 */
package com.meldatra.tmyl.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.LocationDeniedView;

public class MomentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private MomentFragment target;

  /**
   * Kept only so unbind can detach the filter click listener. viewMomentCamera serves the same
   * purpose for the camera.
   */
  private View viewMomentFilter;

  private View viewMomentCamera;

  public MomentFragment_ViewBinding(final MomentFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing or the view has the wrong type, and
    // their message names the field.
    target.momentActionbar = Utils.findRequiredViewAsType(source, R.id.moment_actionbar, "field 'momentActionbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.moment_filter, "field 'momentFilter' and method 'onClick'");
    target.momentFilter = Utils.castView(view, R.id.moment_filter, "field 'momentFilter'", ImageView.class);
    viewMomentFilter = view;
    // DebouncingOnClickListener passes clicks on to doClick, which forwards them to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moment_camera, "field 'momentCamera' and method 'onClick'");
    target.momentCamera = Utils.castView(view, R.id.moment_camera, "field 'momentCamera'", ImageView.class);
    viewMomentCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    target.momentRefresh = Utils.findRequiredViewAsType(source, R.id.moment_refresh, "field 'momentRefresh'", SmartRefreshLayout.class);
    target.momentRecyclerview = Utils.findRequiredViewAsType(source, R.id.moment_recyclerview, "field 'momentRecyclerview'", RecyclerView.class);
    target.momentLocationdenied = Utils.findRequiredViewAsType(source, R.id.moment_locationdenied, "field 'momentLocationdenied'", LocationDeniedView.class);
  }

  @Override
  public final void unbind() {
    MomentFragment target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.momentActionbar = null;
    target.momentFilter = null;
    target.momentCamera = null;
    target.momentRefresh = null;
    target.momentRecyclerview = null;
    target.momentLocationdenied = null;

    viewMomentFilter.setOnClickListener(null);
    viewMomentFilter = null;
    viewMomentCamera.setOnClickListener(null);
    viewMomentCamera = null;
  }
}
