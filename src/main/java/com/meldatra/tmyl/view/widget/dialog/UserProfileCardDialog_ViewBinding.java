/*
 * Binds UserProfileCardDialog's view fields to a profile-card layout and sends clicks on thirteen
 * of those views to the dialog's onViewClicked. The constructor fills twenty-three fields. Ten
 * display-only fields go through findRequiredViewAsType. Thirteen clickable ones go through
 * findRequiredView and castView, are each saved in a private field and each get their own
 * debouncing listener. Every click reaches the same handler, so the dialog must tell views apart
 * by id. unbind may run once: it nulls every field and removes each listener.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.chat.NobleImageView;

public class UserProfileCardDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private UserProfileCardDialog target;

  /**
   * The thirteen *View fields exist only so unbind can detach listeners; their names are shorter
   * than the dialog fields they mirror, for example managementView for target.management.
   */
  private View managementView;

  private View levelView;

  private View couplesView;

  private View watcView;

  private View invitationTaView;

  private View invitationMessageView;

  private View profileView;

  private View invitationGifView;

  private View invitationView;

  private View invitationHeadView;

  private View micDownView;

  private View modifySexView;

  private View micCloseView;

  public UserProfileCardDialog_ViewBinding(UserProfileCardDialog target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup, which is cast into the target field
    // and then stored in the matching private field.
    View view;
    // If R.id.management is missing, findRequiredView throws with this description, which names
    // both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.management, "field 'management' and method 'onViewClicked'");
    // castView throws if the view is not a TextView, so the element type in the layout must match
    // the dialog field's declared type.
    target.management = Utils.castView(view, R.id.management, "field 'management'", TextView.class);
    managementView = view;
    // The listener passes the clicked view through unchanged, so onViewClicked receives the same
    // object that is bound to the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The level name is display-only: it gets a field but no listener and no private copy.
    target.userProfileCardLevelName = Utils.findRequiredViewAsType(source, R.id.user_profile_card_level_name, "field 'userProfileCardLevelName'", TextView.class);
    // The row container is bound as a LinearLayout and takes the click, separately from the level
    // name bound above.
    view = Utils.findRequiredView(source, R.id.user_profile_card_level, "field 'userProfileCardLevel' and method 'onViewClicked'");
    target.userProfileCardLevel = Utils.castView(view, R.id.user_profile_card_level, "field 'userProfileCardLevel'", LinearLayout.class);
    levelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The couples head and name are bound only for display; clicks go to the enclosing row bound
    // next.
    target.userProfileCardCouplesHead = Utils.findRequiredViewAsType(source, R.id.user_profile_card_couples_head, "field 'userProfileCardCouplesHead'", ImageView.class);
    target.userProfileCardCouplesName = Utils.findRequiredViewAsType(source, R.id.user_profile_card_couples_name, "field 'userProfileCardCouplesName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_profile_card_couples, "field 'userProfileCardCouples' and method 'onViewClicked'");
    target.userProfileCardCouples = Utils.castView(view, R.id.user_profile_card_couples, "field 'userProfileCardCouples'", LinearLayout.class);
    couplesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern for the watc row: head image and name for display, the row itself for clicks.
    target.userProfileCardWatcHead = Utils.findRequiredViewAsType(source, R.id.user_profile_card_watc_head, "field 'userProfileCardWatcHead'", ImageView.class);
    target.userProfileCardWatcName = Utils.findRequiredViewAsType(source, R.id.user_profile_card_watc_name, "field 'userProfileCardWatcName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_profile_card_watc, "field 'userProfileCardWatc' and method 'onViewClicked'");
    target.userProfileCardWatc = Utils.castView(view, R.id.user_profile_card_watc, "field 'userProfileCardWatc'", LinearLayout.class);
    watcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_card_invitation_ta, "field 'userProfileCardInvitationTa' and method 'onViewClicked'");
    target.userProfileCardInvitationTa = Utils.castView(view, R.id.user_profile_card_invitation_ta, "field 'userProfileCardInvitationTa'", TextView.class);
    invitationTaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_card_invitation_message, "field 'userProfileCardInvitationMessage' and method 'onViewClicked'");
    target.userProfileCardInvitationMessage = Utils.castView(view, R.id.user_profile_card_invitation_message, "field 'userProfileCardInvitationMessage'", TextView.class);
    invitationMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_card_profile, "field 'userProfileCardProfile' and method 'onViewClicked'");
    target.userProfileCardProfile = Utils.castView(view, R.id.user_profile_card_profile, "field 'userProfileCardProfile'", TextView.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The gif entry is a LinearLayout, unlike the TextView invitation entries around it; changing
    // its type in the layout or in the dialog means changing this cast too.
    view = Utils.findRequiredView(source, R.id.user_profile_card_invitation_gif, "field 'userProfileCardInvitationGif' and method 'onViewClicked'");
    target.userProfileCardInvitationGif = Utils.castView(view, R.id.user_profile_card_invitation_gif, "field 'userProfileCardInvitationGif'", LinearLayout.class);
    invitationGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_card_invitation, "field 'userProfileCardInvitation' and method 'onViewClicked'");
    target.userProfileCardInvitation = Utils.castView(view, R.id.user_profile_card_invitation, "field 'userProfileCardInvitation'", TextView.class);
    invitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_card_invitation_head, "field 'userProfileCardInvitationHead' and method 'onViewClicked'");
    // NobleImageView is a project widget; the cast needs the layout element to be that class or a
    // subclass.
    target.userProfileCardInvitationHead = Utils.castView(view, R.id.user_profile_card_invitation_head, "field 'userProfileCardInvitationHead'", NobleImageView.class);
    invitationHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field dialogUserinfoMicDown is bound to the id user_profile_card_invitation_xia; the
    // names do not follow each other, so renaming either one means updating this lookup and
    // unbind.
    view = Utils.findRequiredView(source, R.id.user_profile_card_invitation_xia, "field 'dialogUserinfoMicDown' and method 'onViewClicked'");
    target.dialogUserinfoMicDown = Utils.castView(view, R.id.user_profile_card_invitation_xia, "field 'dialogUserinfoMicDown'", TextView.class);
    micDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dialogUserinfo field prefix is paired here with a user_profile_card id, so searching for
    // one name will not find the other.
    view = Utils.findRequiredView(source, R.id.user_profile_card_modify_sex, "field 'dialogUserinfoModifySex' and method 'onViewClicked'");
    target.dialogUserinfoModifySex = Utils.castView(view, R.id.user_profile_card_modify_sex, "field 'dialogUserinfoModifySex'", TextView.class);
    modifySexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // dialogUserinfoName must be a BTextView; it and the next four lookups are display-only and
    // get no listener.
    target.dialogUserinfoName = Utils.findRequiredViewAsType(source, R.id.dialog_userinfo_name, "field 'dialogUserinfoName'", BTextView.class);
    target.dialogUserinfoAgeSex = Utils.findRequiredViewAsType(source, R.id.dialog_userinfo_age_sex, "field 'dialogUserinfoAgeSex'", TextView.class);
    target.dialogUserinfoCity = Utils.findRequiredViewAsType(source, R.id.dialog_userinfo_city, "field 'dialogUserinfoCity'", TextView.class);
    target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", ImageView.class);
    target.levelImg = Utils.findRequiredViewAsType(source, R.id.levelImg, "field 'levelImg'", ImageView.class);
    // mic_close is the last clickable view; once the constructor returns, all thirteen listeners
    // are attached.
    view = Utils.findRequiredView(source, R.id.mic_close, "field 'micClose' and method 'onViewClicked'");
    target.micClose = Utils.castView(view, R.id.mic_close, "field 'micClose'", TextView.class);
    micCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, so a second call
    // throws instead of clearing twice.
    UserProfileCardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-three fields, so the dialog no longer holds references to its views.
    target.management = null;
    target.userProfileCardLevelName = null;
    target.userProfileCardLevel = null;
    target.userProfileCardCouplesHead = null;
    target.userProfileCardCouplesName = null;
    target.userProfileCardCouples = null;
    target.userProfileCardWatcHead = null;
    target.userProfileCardWatcName = null;
    target.userProfileCardWatc = null;
    target.userProfileCardInvitationTa = null;
    target.userProfileCardInvitationMessage = null;
    target.userProfileCardProfile = null;
    target.userProfileCardInvitationGif = null;
    target.userProfileCardInvitation = null;
    target.userProfileCardInvitationHead = null;
    target.dialogUserinfoMicDown = null;
    target.dialogUserinfoModifySex = null;
    target.dialogUserinfoName = null;
    target.dialogUserinfoAgeSex = null;
    target.dialogUserinfoCity = null;
    target.isVip = null;
    target.levelImg = null;
    target.micClose = null;

    // Each saved view loses its listener; otherwise the view would keep a listener that still
    // references the dialog through the captured target.
    managementView.setOnClickListener(null);
    managementView = null;
    levelView.setOnClickListener(null);
    levelView = null;
    couplesView.setOnClickListener(null);
    couplesView = null;
    watcView.setOnClickListener(null);
    watcView = null;
    invitationTaView.setOnClickListener(null);
    invitationTaView = null;
    invitationMessageView.setOnClickListener(null);
    invitationMessageView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    invitationGifView.setOnClickListener(null);
    invitationGifView = null;
    invitationView.setOnClickListener(null);
    invitationView = null;
    invitationHeadView.setOnClickListener(null);
    invitationHeadView = null;
    micDownView.setOnClickListener(null);
    micDownView = null;
    modifySexView.setOnClickListener(null);
    modifySexView = null;
    micCloseView.setOnClickListener(null);
    micCloseView = null;
  }
}
