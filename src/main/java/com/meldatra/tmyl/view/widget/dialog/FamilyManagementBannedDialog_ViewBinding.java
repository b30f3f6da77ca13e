/*
 * Connects the dialog's six option views to its fields and to its click handler, then undoes that
 * on unbind. The constructor handles each id in turn: it finds the view (which must exist), casts
 * it to TextView, stores it in the dialog field, keeps its own reference and attaches a debouncing
 * listener that forwards to onViewClicked. unbind nulls the fields and removes the listeners. A
 * second unbind throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class FamilyManagementBannedDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FamilyManagementBannedDialog target;

  /**
   * The view references are kept only so unbind can remove their listeners after the dialog's
   * fields have been cleared.
   */
  private View item1View;

  private View item2View;

  private View item3View;

  private View item4View;

  private View item5View;

  private View item6View;

  public FamilyManagementBannedDialog_ViewBinding(final FamilyManagementBannedDialog target,
      View view) {
    this.target = target;
    // findRequiredView throws if the layout lacks this id; the message names the field and method
    // that need it.
    View view1 = Utils.findRequiredView(view, R.id.item1, "field 'item1' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView.
    target.item1 = Utils.castView(view1, R.id.item1, "field 'item1'", TextView.class);
    this.item1View = view1;
    // The debouncing listener ignores clicks that follow an accepted click too closely, so a quick
    // double tap sends only one block request.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.item2, "field 'item2' and method 'onViewClicked'");
    target.item2 = Utils.castView(view2, R.id.item2, "field 'item2'", TextView.class);
    this.item2View = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.item3, "field 'item3' and method 'onViewClicked'");
    target.item3 = Utils.castView(view3, R.id.item3, "field 'item3'", TextView.class);
    this.item3View = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.item4, "field 'item4' and method 'onViewClicked'");
    target.item4 = Utils.castView(view4, R.id.item4, "field 'item4'", TextView.class);
    this.item4View = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.item5, "field 'item5' and method 'onViewClicked'");
    target.item5 = Utils.castView(view5, R.id.item5, "field 'item5'", TextView.class);
    this.item5View = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The cancel option is bound in the same way and reaches the same handler, which only
    // dismisses the dialog.
    View view6 = Utils.findRequiredView(view, R.id.item6, "field 'item6' and method 'onViewClicked'");
    target.item6 = Utils.castView(view6, R.id.item6, "field 'item6'", TextView.class);
    this.item6View = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable before the field is nulled, so the checks and
    // clearing below still reach the dialog.
    FamilyManagementBannedDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the dialog's fields means it holds no views once its own view is destroyed.
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.item6 = null;

    // Removing each listener breaks the link from the view back to the dialog before the reference
    // is dropped.
    this.item1View.setOnClickListener(null);
    this.item1View = null;
    this.item2View.setOnClickListener(null);
    this.item2View = null;
    this.item3View.setOnClickListener(null);
    this.item3View = null;
    this.item4View.setOnClickListener(null);
    this.item4View = null;
    this.item5View.setOnClickListener(null);
    this.item5View = null;
    this.item6View.setOnClickListener(null);
    this.item6View = null;
  }
}
