/*
 * Wires AnchorAuthStep4Fragment to its layout. The constructor finds the choose image and the next
 * button in the source view, stores them into the fragment's fields and routes clicks on both to
 * onViewClicked, and unbind reverses each step. The views are also kept here so their listeners
 * can be removed later.
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AnchorAuthStep4Fragment_ViewBinding implements Unbinder {
  private AnchorAuthStep4Fragment target;

  private View viewChoose;

  private View viewNext;

  public AnchorAuthStep4Fragment_ViewBinding(final AnchorAuthStep4Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, with the quoted text naming
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.anchorauthstep4_choose, "field 'anchorauthstep4Choose' and method 'onViewClicked'");
    target.anchorauthstep4Choose = Utils.castView(view, R.id.anchorauthstep4_choose, "field 'anchorauthstep4Choose'", ImageView.class);
    viewChoose = view;
    // DebouncingOnClickListener drops clicks that arrive right after one already handled, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anchorauthstep4_next, "field 'anchorauthstep4Next' and method 'onViewClicked'");
    target.anchorauthstep4Next = Utils.castView(view, R.id.anchorauthstep4_next, "field 'anchorauthstep4Next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnchorAuthStep4Fragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws here instead of clearing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anchorauthstep4Choose = null;
    target.anchorauthstep4Next = null;

    viewChoose.setOnClickListener(null);
    viewChoose = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
