/*
 * Connects a FamilyManagementDialog to its inflated layout. The constructor looks up each required
 * view in source and stores it in the dialog's package-visible fields. Clicks on item1 to item6
 * and on mask all go to the single target.onViewClicked, which must tell them apart by view id.
 * The five views item1View to item5View are only stored and get no click handling. unbind undoes
 * all of this once, clearing the dialog's fields and detaching every listener; a second call
 * throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class FamilyManagementDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that the bindings are already cleared.
   */
  private FamilyManagementDialog target;

  /**
   * The clickable views are kept here as well as in the dialog, so unbind can still remove their
   * listeners after the dialog's fields are nulled.
   */
  private View viewItem1;

  private View viewItem2;

  private View viewItem3;

  private View viewItem4;

  private View viewItem5;

  private View viewItem6;

  private View viewMask;

  public FamilyManagementDialog_ViewBinding(final FamilyManagementDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.item1, "field 'item1' and method 'onViewClicked'");
    // castView fails with a descriptive error if the view is not a TextView, so the layout must
    // declare item1 as one.
    target.item1 = Utils.castView(view, R.id.item1, "field 'item1'", TextView.class);
    viewItem1 = view;
    // A debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item2, "field 'item2' and method 'onViewClicked'");
    target.item2 = Utils.castView(view, R.id.item2, "field 'item2'", TextView.class);
    viewItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item3, "field 'item3' and method 'onViewClicked'");
    target.item3 = Utils.castView(view, R.id.item3, "field 'item3'", TextView.class);
    viewItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item4, "field 'item4' and method 'onViewClicked'");
    target.item4 = Utils.castView(view, R.id.item4, "field 'item4'", TextView.class);
    viewItem4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item5, "field 'item5' and method 'onViewClicked'");
    target.item5 = Utils.castView(view, R.id.item5, "field 'item5'", TextView.class);
    viewItem5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item6, "field 'item6' and method 'onViewClicked'");
    target.item6 = Utils.castView(view, R.id.item6, "field 'item6'", TextView.class);
    viewItem6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five are plain View references with no cast and no listener, and there is no item6View
    // to match item6.
    target.item1View = Utils.findRequiredView(source, R.id.item1View, "field 'item1View'");
    target.item2View = Utils.findRequiredView(source, R.id.item2View, "field 'item2View'");
    target.item3View = Utils.findRequiredView(source, R.id.item3View, "field 'item3View'");
    target.item4View = Utils.findRequiredView(source, R.id.item4View, "field 'item4View'");
    target.item5View = Utils.findRequiredView(source, R.id.item5View, "field 'item5View'");
    // The mask goes to the same handler as the items, so onViewClicked must also handle the mask
    // id.
    view = Utils.findRequiredView(source, R.id.mask, "field 'mask' and method 'onViewClicked'");
    target.mask = Utils.castView(view, R.id.mask, "field 'mask'", TextView.class);
    viewMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target into a local and nulling the field first makes any later unbind hit the
    // check and throw instead of clearing twice.
    FamilyManagementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the dialog holding no references to the destroyed views.
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.item6 = null;
    target.item1View = null;
    target.item2View = null;
    target.item3View = null;
    target.item4View = null;
    target.item5View = null;
    target.mask = null;

    // Listeners are removed through the saved view references, because the dialog's own copies
    // were just set to null.
    viewItem1.setOnClickListener(null);
    viewItem1 = null;
    viewItem2.setOnClickListener(null);
    viewItem2 = null;
    viewItem3.setOnClickListener(null);
    viewItem3 = null;
    viewItem4.setOnClickListener(null);
    viewItem4 = null;
    viewItem5.setOnClickListener(null);
    viewItem5 = null;
    viewItem6.setOnClickListener(null);
    viewItem6 = null;
    viewMask.setOnClickListener(null);
    viewMask = null;
  }
}
