/*
 * Binds the views of a FamilyCreateTipDialog layout to the dialog's fields. Clicks on the confirm
 * button, the privacy link and the close control all go to the dialog's single onClick(View),
 * which must tell them apart by view id. unbind reverses both the field assignments and the
 * listeners, and it may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class FamilyCreateTipDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private FamilyCreateTipDialog target;

  private View confirmView;

  /**
   * Kept only here so unbind can detach the listener; the dialog has no field for the privacy link
   * or for the close control.
   */
  private View privacyLinkView;

  private View closeView;

  public FamilyCreateTipDialog_ViewBinding(final FamilyCreateTipDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout missing any of these views fails at bind time.
    target.familycreatetipTitle = Utils.findRequiredViewAsType(source, R.id.familycreatetip_title, "field 'familycreatetipTitle'", TextView.class);
    target.familycreatetipContent = Utils.findRequiredViewAsType(source, R.id.familycreatetip_content, "field 'familycreatetipContent'", TextView.class);
    target.familycreatetipDes = Utils.findRequiredViewAsType(source, R.id.familycreatetip_des, "field 'familycreatetipDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.familycreatetip_confirm, "field 'familycreatetipConfirm' and method 'onClick'");
    target.familycreatetipConfirm = Utils.castView(view, R.id.familycreatetip_confirm, "field 'familycreatetipConfirm'", BTextView.class);
    confirmView = view;
    // Butterknife's DebouncingOnClickListener drops further clicks until the next frame; the same
    // target.onClick receives all three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.familycreatetipPrivacy = Utils.findRequiredViewAsType(source, R.id.familycreatetip_privacy, "field 'familycreatetipPrivacy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.familycreatetip_privacy_link, "method 'onClick'");
    privacyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.familycreatetip_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyCreateTipDialog target = this.target;
    // A second unbind call fails here rather than dereferencing views that were already set to
    // null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.familycreatetipTitle = null;
    target.familycreatetipContent = null;
    target.familycreatetipDes = null;
    target.familycreatetipConfirm = null;
    target.familycreatetipPrivacy = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    privacyLinkView.setOnClickListener(null);
    privacyLinkView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
