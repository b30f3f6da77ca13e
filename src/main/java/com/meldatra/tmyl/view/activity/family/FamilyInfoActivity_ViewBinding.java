/*
 * Connects FamilyInfoActivity's view fields to the views in its layout and routes clicks on the
 * avatar and save views to the activity's onClick; unbind undoes all of this. The constructor
 * looks up each view by id from the source view and assigns it to the matching field on the
 * target. The two clickable views are also kept in fields of their own, so that unbind can remove
 * their listeners after the target's fields have been cleared.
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
import com.meldatra.tmyl.view.widget.BTextView;

public class FamilyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private FamilyInfoActivity target;

  /**
   * Kept only so that unbind can detach the avatar's click listener.
   */
  private View viewAvatar;

  private View viewSave;

  public FamilyInfoActivity_ViewBinding(final FamilyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is absent from the layout or the view has another
    // type; the quoted text names the field in that failure.
    target.familyinfoTitle1 = Utils.findRequiredViewAsType(source, R.id.familyinfo_title1, "field 'familyinfoTitle1'", BTextView.class);
    target.familyinfoHint1 = Utils.findRequiredViewAsType(source, R.id.familyinfo_hint1, "field 'familyinfoHint1'", TextView.class);
    target.familyinfoArraw1 = Utils.findRequiredViewAsType(source, R.id.familyinfo_arraw1, "field 'familyinfoArraw1'", ImageView.class);
    // Looked up once and used for both the field and the click listener, because this view is
    // bound to both.
    view = Utils.findRequiredView(source, R.id.familyinfo_avatar, "field 'familyinfoAvatar' and method 'onClick'");
    target.familyinfoAvatar = Utils.castView(view, R.id.familyinfo_avatar, "field 'familyinfoAvatar'", ImageView.class);
    viewAvatar = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before they reach onClick,
    // in addition to the throttling on the activity's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.familyinfoAuditing = Utils.findRequiredViewAsType(source, R.id.familyinfo_auditing, "field 'familyinfoAuditing'", TextView.class);
    target.familyinfoTitle2 = Utils.findRequiredViewAsType(source, R.id.familyinfo_title2, "field 'familyinfoTitle2'", BTextView.class);
    target.familyinfoHint2 = Utils.findRequiredViewAsType(source, R.id.familyinfo_hint2, "field 'familyinfoHint2'", TextView.class);
    target.familyinfoName = Utils.findRequiredViewAsType(source, R.id.familyinfo_name, "field 'familyinfoName'", TextView.class);
    target.familyinfoAuditing2 = Utils.findRequiredViewAsType(source, R.id.familyinfo_auditing2, "field 'familyinfoAuditing2'", TextView.class);
    target.familyinfoInfo = Utils.findRequiredViewAsType(source, R.id.familyinfo_info, "field 'familyinfoInfo'", EditText.class);
    target.familyinfoAuditing3 = Utils.findRequiredViewAsType(source, R.id.familyinfo_auditing3, "field 'familyinfoAuditing3'", TextView.class);
    // The save view is bound the same way as the avatar: as a field, as a kept view and with a
    // click listener.
    view = Utils.findRequiredView(source, R.id.familyinfo_save, "field 'familyinfoSave' and method 'onClick'");
    target.familyinfoSave = Utils.castView(view, R.id.familyinfo_save, "field 'familyinfoSave'", BTextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyInfoActivity target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyinfoTitle1 = null;
    target.familyinfoHint1 = null;
    target.familyinfoArraw1 = null;
    target.familyinfoAvatar = null;
    target.familyinfoAuditing = null;
    target.familyinfoTitle2 = null;
    target.familyinfoHint2 = null;
    target.familyinfoName = null;
    target.familyinfoAuditing2 = null;
    target.familyinfoInfo = null;
    target.familyinfoAuditing3 = null;
    target.familyinfoSave = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
