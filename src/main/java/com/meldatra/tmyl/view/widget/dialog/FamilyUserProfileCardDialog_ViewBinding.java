/*
 * Binds the views of a FamilyUserProfileCardDialog from a layout root and later releases them,
 * following the ButterKnife Unbinder contract. The constructor looks up each view by id and casts
 * it into the matching target field. For six clickable views it installs a debouncing listener
 * that forwards each click to the target's single onClick method. unbind reverses this: it clears
 * the target's fields, removes each installed listener and drops the kept view references. It may
 * run only once per binding instance.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.chat.NobleImageView;

import io.rong.imkit.widget.DrawableCenterTextView;

public class FamilyUserProfileCardDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind then sees null and throws, so each binding instance is
   * single-use.
   */
  private FamilyUserProfileCardDialog target;

  /**
   * Kept only so unbind can detach its click listener. The other five View fields below serve the
   * same purpose for their own views.
   */
  private View managementView;

  private View invitationTaView;

  private View invitationMessageView;

  private View profileView;

  private View invitationGifView;

  private View invitationHeadView;

  public FamilyUserProfileCardDialog_ViewBinding(final FamilyUserProfileCardDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain every
    // id bound here. The description string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.fupc_management, "field 'fupcManagement' and method 'onClick'");
    target.fupcManagement = Utils.castView(view, R.id.fupc_management, "field 'fupcManagement'", TextView.class);
    managementView = view;
    // All six listeners call the same target.onClick, so the target has to tell the sources apart
    // from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound with findRequiredViewAsType, which does the lookup and the cast
    // in one step. No listener or view reference is kept for them, so unbind only clears their
    // fields.
    target.fupcName = Utils.findRequiredViewAsType(source, R.id.fupc_name, "field 'fupcName'", BTextView.class);
    target.fupcAgeSex = Utils.findRequiredViewAsType(source, R.id.fupc_age_sex, "field 'fupcAgeSex'", TextView.class);
    target.fupcCity = Utils.findRequiredViewAsType(source, R.id.fupc_city, "field 'fupcCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fupc_invitation_ta, "field 'fupcInvitationTa' and method 'onClick'");
    target.fupcInvitationTa = Utils.castView(view, R.id.fupc_invitation_ta, "field 'fupcInvitationTa'", DrawableCenterTextView.class);
    invitationTaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fupc_invitation_message, "field 'fupcInvitationMessage' and method 'onClick'");
    target.fupcInvitationMessage = Utils.castView(view, R.id.fupc_invitation_message, "field 'fupcInvitationMessage'", DrawableCenterTextView.class);
    invitationMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fupc_profile, "field 'fupcProfile' and method 'onClick'");
    target.fupcProfile = Utils.castView(view, R.id.fupc_profile, "field 'fupcProfile'", DrawableCenterTextView.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fupc_invitation_gif, "field 'fupcInvitationGif' and method 'onClick'");
    target.fupcInvitationGif = Utils.castView(view, R.id.fupc_invitation_gif, "field 'fupcInvitationGif'", LinearLayout.class);
    invitationGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fupc_invitation_head, "field 'fupcInvitationHead' and method 'onClick'");
    target.fupcInvitationHead = Utils.castView(view, R.id.fupc_invitation_head, "field 'fupcInvitationHead'", NobleImageView.class);
    invitationHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fupcBtns = Utils.findRequiredViewAsType(source, R.id.fupc_btns, "field 'fupcBtns'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling the field right after the check makes any later unbind on this instance fail fast
    // instead of touching the views a second time.
    FamilyUserProfileCardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fupcManagement = null;
    target.fupcName = null;
    target.fupcAgeSex = null;
    target.fupcCity = null;
    target.fupcInvitationTa = null;
    target.fupcInvitationMessage = null;
    target.fupcProfile = null;
    target.fupcInvitationGif = null;
    target.fupcInvitationHead = null;
    target.fupcBtns = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the target.
    managementView.setOnClickListener(null);
    managementView = null;
    invitationTaView.setOnClickListener(null);
    invitationTaView = null;
    invitationMessageView.setOnClickListener(null);
    invitationMessageView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    invitationGifView.setOnClickListener(null);
    invitationGifView = null;
    invitationHeadView.setOnClickListener(null);
    invitationHeadView = null;
  }
}
