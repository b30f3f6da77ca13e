/*
 * Connects the ranking host fragment to its layout. The two tab text views are bound with click
 * listeners that forward to onViewClicked, and the non-swipeable pager is bound without one.
 * unbind nulls the three fragment fields, then detaches both listeners, and throws if it is called
 * again.
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;

public class AnchorRinkingFragment_ViewBinding implements Unbinder {
  private AnchorRinkingFragment target;

  private View viewMonth;

  private View viewTotal;

  /**
   * The tab views are bound through findRequiredView and castView because each one is both a field
   * and a click source. A missing id or a view of the wrong type throws immediately.
   */
  public AnchorRinkingFragment_ViewBinding(final AnchorRinkingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.anchorrinking_month, "field 'anchorrinkingMonth' and method 'onViewClicked'");
    target.anchorrinkingMonth = Utils.castView(view, R.id.anchorrinking_month, "field 'anchorrinkingMonth'", TextView.class);
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.anchorrinking_total, "field 'anchorrinkingTotal' and method 'onViewClicked'");
    target.anchorrinkingTotal = Utils.castView(view, R.id.anchorrinking_total, "field 'anchorrinkingTotal'", TextView.class);
    viewTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager has no click binding, so it needs no stored reference for listener cleanup.
    target.anchorrinkingViewpager = Utils.findRequiredViewAsType(source, R.id.anchorrinking_viewpager, "field 'anchorrinkingViewpager'", BanSlideViewPager.class);
  }

  @Override
  public final void unbind() {
    AnchorRinkingFragment target = this.target;
    // Calling unbind twice fails here rather than dereferencing already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anchorrinkingMonth = null;
    target.anchorrinkingTotal = null;
    target.anchorrinkingViewpager = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    viewMonth.setOnClickListener(null);
    viewMonth = null;
    viewTotal.setOnClickListener(null);
    viewTotal = null;
  }
}
