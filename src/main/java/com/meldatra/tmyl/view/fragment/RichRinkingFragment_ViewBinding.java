/*
 * Finds the two rank labels and the pager in RichRinkingFragment's view, assigns them to its
 * fields, and routes clicks on both labels to onViewClicked. Unbind clears the fields and detaches
 * those listeners.
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;

public class RichRinkingFragment_ViewBinding implements Unbinder {
  private RichRinkingFragment target;

  private View monthView;
  private View totalView;

  public RichRinkingFragment_ViewBinding(final RichRinkingFragment target, View view) {
    this.target = target;

    // One lookup serves as both the field value and the click target, and the message names both
    // uses for a missing id.
    View view1 = Utils.findRequiredView(view, R.id.richrinking_month, "field 'richrinkingMonth' and method 'onViewClicked'");
    target.richrinkingMonth = Utils.castView(view1, R.id.richrinking_month, "field 'richrinkingMonth'", TextView.class);
    // The clickable view is kept so that unbind can remove its listener later.
    monthView = view1;
    // A debouncing listener, so a rapid second tap does not reach onViewClicked again right away.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.richrinking_total, "field 'richrinkingTotal' and method 'onViewClicked'");
    target.richrinkingTotal = Utils.castView(view2, R.id.richrinking_total, "field 'richrinkingTotal'", TextView.class);
    totalView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.richrinkingViewpager = Utils.findRequiredViewAsType(view, R.id.richrinking_viewpager, "field 'richrinkingViewpager'", BanSlideViewPager.class);
  }

  @Override
  public final void unbind() {
    RichRinkingFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.richrinkingMonth = null;
    target.richrinkingTotal = null;
    target.richrinkingViewpager = null;

    // Detaching the listeners stops the labels from holding the fragment through the anonymous
    // classes.
    monthView.setOnClickListener(null);
    monthView = null;
    totalView.setOnClickListener(null);
    totalView = null;
  }
}
