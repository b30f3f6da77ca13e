/*
 * Binds FindMeetFragment's five view fields and sends clicks on the find label, the meet label and
 * the filter button to its onClick, which switches on the view id. Each click listener is a
 * DebouncingOnClickListener, which filters out a click that follows too closely on the previous
 * one. The clickable views are kept in their own fields so unbind can detach their listeners.
 * Unbind then clears both the fragment's fields and these references, and it throws if run twice.
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.LocationDeniedView;

public class FindMeetFragment_ViewBinding implements Unbinder {
  private FindMeetFragment target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View findView;
  private View meetView;
  private View filterView;

  public FindMeetFragment_ViewBinding(FindMeetFragment target, View source) {
    this.target = target;

    target.findmeetSlideBar = Utils.findRequiredView(source, R.id.findmeet_slide_bar, "field 'findmeetSlideBar'");
    View view;
    // The same view serves as both a field and a click target, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.findmeet_find, "field 'findmeetFind' and method 'onClick'");
    target.findmeetFind = Utils.castView(view, R.id.findmeet_find, "field 'findmeetFind'", TextView.class);
    findView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findmeet_meet, "field 'findmeetMeet' and method 'onClick'");
    target.findmeetMeet = Utils.castView(view, R.id.findmeet_meet, "field 'findmeetMeet'", TextView.class);
    meetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.findmeetViewpager = Utils.findRequiredViewAsType(source, R.id.findmeet_viewpager, "field 'findmeetViewpager'", BanSlideViewPager.class);
    target.findmeetLocationdenied = Utils.findRequiredViewAsType(source, R.id.findmeet_locationdenied, "field 'findmeetLocationdenied'", LocationDeniedView.class);
    // The filter button has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.findmeet_filter, "method 'onClick'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    FindMeetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findmeetSlideBar = null;
    target.findmeetFind = null;
    target.findmeetMeet = null;
    target.findmeetViewpager = null;
    target.findmeetLocationdenied = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    findView.setOnClickListener(null);
    findView = null;
    meetView.setOnClickListener(null);
    meetView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
