/*
 * Connects V6MomentFragment's @BindView fields and @OnClick method to views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * fragment. It also routes back and camera clicks to onViewClicked through
 * DebouncingOnClickListener. unbind reverses all of this and may run only once.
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

public class V6MomentFragment_ViewBinding implements Unbinder {
  private V6MomentFragment target;

  /**
   * The two clickable views are kept here, so unbind can remove their listeners even after the
   * fragment's fields are nulled.
   */
  private View backView;
  private View cameraView;

  public V6MomentFragment_ViewBinding(V6MomentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the field and method in this description, when the layout
    // lacks the id.
    view = Utils.findRequiredView(source, R.id.moment_back, "field 'momentBack' and method 'onViewClicked'");
    target.momentBack = Utils.castView(view, R.id.moment_back, "field 'momentBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moment_camera, "field 'momentCamera' and method 'onViewClicked'");
    target.momentCamera = Utils.castView(view, R.id.moment_camera, "field 'momentCamera'", TextView.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.momentActionbar = Utils.findRequiredViewAsType(source, R.id.moment_actionbar, "field 'momentActionbar'", ConstraintLayout.class);
    target.momentRecyclerview = Utils.findRequiredViewAsType(source, R.id.moment_recyclerview, "field 'momentRecyclerview'", RecyclerView.class);
    target.momentRefresh = Utils.findRequiredViewAsType(source, R.id.moment_refresh, "field 'momentRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    V6MomentFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.momentBack = null;
    target.momentCamera = null;
    target.momentActionbar = null;
    target.momentRecyclerview = null;
    target.momentRefresh = null;

    // Removing the listeners drops the views' references back to the fragment that the click
    // handlers captured.
    backView.setOnClickListener(null);
    backView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
  }
}
