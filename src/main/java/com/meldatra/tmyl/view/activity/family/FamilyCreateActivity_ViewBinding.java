/*
 * Binds FamilyCreateActivity's views to its fields and wires six clickable views to its single
 * onClick(View), which switches on the view id. Seven fields are assigned. The privacy view gets a
 * listener but no field, and the two text inputs get fields but no listener. Each view that has a
 * listener is kept in its own field so unbind can detach it, and unbind clears everything once and
 * throws on a repeat call.
 */
package com.meldatra.tmyl.view.activity.family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import io.rong.imkit.widget.DrawableTextView;

public class FamilyCreateActivity_ViewBinding implements Unbinder {
  private FamilyCreateActivity target;

  private View familycreateBackView;

  private View familycreateConfirmView;

  private View familycreatePicDelView;

  private View familycreatePicView;

  private View familycreateUploadpicView;

  private View familycreatePrivacyView;

  public FamilyCreateActivity_ViewBinding(final FamilyCreateActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws at bind time, and
    // the message names the field or method involved.
    View view;
    view = Utils.findRequiredView(source, R.id.familycreate_back, "field 'familycreateBack' and method 'onClick'");
    target.familycreateBack = Utils.castView(view, R.id.familycreate_back, "field 'familycreateBack'", ImageView.class);
    familycreateBackView = view;
    // Passes the clicked view so onClick can switch on its id; the debouncing listener drops a
    // rapid second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.familycreate_pic, "field 'familycreatePic' and method 'onClick'");
    target.familycreatePic = Utils.castView(view, R.id.familycreate_pic, "field 'familycreatePic'", ImageView.class);
    familycreatePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.familycreate_pic_del, "field 'familycreatePicDel' and method 'onClick'");
    target.familycreatePicDel = Utils.castView(view, R.id.familycreate_pic_del, "field 'familycreatePicDel'", ImageView.class);
    familycreatePicDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.familycreate_uploadpic, "field 'familycreateUploadpic' and method 'onClick'");
    target.familycreateUploadpic = Utils.castView(view, R.id.familycreate_uploadpic, "field 'familycreateUploadpic'", DrawableTextView.class);
    familycreateUploadpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two inputs are only read by the activity and have no click handling, so no view
    // reference is kept for them.
    target.familycreateName = Utils.findRequiredViewAsType(source, R.id.familycreate_name, "field 'familycreateName'", EditText.class);
    target.familycreateDes = Utils.findRequiredViewAsType(source, R.id.familycreate_des, "field 'familycreateDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.familycreate_confirm, "field 'familycreateConfirm' and method 'onClick'");
    target.familycreateConfirm = Utils.castView(view, R.id.familycreate_confirm, "field 'familycreateConfirm'", TextView.class);
    familycreateConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is bound here, since the activity has no field for this view; the binding
    // still keeps its own reference so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.familycreate_privacy, "method 'onClick'");
    familycreatePrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before the field is cleared, so the resets below still reach the
    // activity and a second unbind finds null and throws.
    FamilyCreateActivity target = this.target;
    
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.familycreateBack = null;
    target.familycreatePic = null;
    target.familycreatePicDel = null;
    target.familycreateUploadpic = null;
    target.familycreateName = null;
    target.familycreateDes = null;
    target.familycreateConfirm = null;

    // Detaching the listeners stops later clicks from reaching an activity whose view fields are
    // now null.
    familycreateBackView.setOnClickListener(null);
    familycreateBackView = null;
    familycreatePicView.setOnClickListener(null);
    familycreatePicView = null;
    familycreatePicDelView.setOnClickListener(null);
    familycreatePicDelView = null;
    familycreateUploadpicView.setOnClickListener(null);
    familycreateUploadpicView = null;
    familycreateConfirmView.setOnClickListener(null);
    familycreateConfirmView = null;
    familycreatePrivacyView.setOnClickListener(null);
    familycreatePrivacyView = null;
  }
}
