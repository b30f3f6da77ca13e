/*
 * Connects the thirteen @BindView fields of FemaleCardDialog to views in the layout the dialog
 * inflates. Clicks on the two gift slots and the avatar are routed to onViewClicked through
 * debouncing listeners. ButterKnife.bind in the dialog's onCreateView creates this binding, and
 * the dialog's onDestroyView calls unbind. unbind nulls those fields, removes the three listeners
 * and forbids a second call.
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

public class FemaleCardDialog_ViewBinding implements Unbinder {
  /**
   * Checked and then cleared in unbind, so the binding can be released only once.
   */
  private FemaleCardDialog target;

  /**
   * Kept only so unbind can detach this view's listener. watcView and invitationHeadView serve the
   * same purpose.
   */
  private View couplesView;

  private View watcView;

  private View invitationHeadView;

  public FemaleCardDialog_ViewBinding(final FemaleCardDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, so the inflated layout must contain
    // every id bound here.
    target.userProfileCardCouplesHead = Utils.findRequiredViewAsType(source, R.id.user_profile_card_couples_head, "field 'userProfileCardCouplesHead'", ImageView.class);
    target.userProfileCardCouplesName = Utils.findRequiredViewAsType(source, R.id.user_profile_card_couples_name, "field 'userProfileCardCouplesName'", TextView.class);
    // Clickable views use findRequiredView and castView as separate steps, so the untyped
    // reference can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.user_profile_card_couples, "field 'userProfileCardCouples' and method 'onViewClicked'");
    target.userProfileCardCouples = Utils.castView(view, R.id.user_profile_card_couples, "field 'userProfileCardCouples'", LinearLayout.class);
    couplesView = view;
    // The debouncing listener ignores further clicks until the next frame, so taps that land
    // together trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userProfileCardWatcHead = Utils.findRequiredViewAsType(source, R.id.user_profile_card_watc_head, "field 'userProfileCardWatcHead'", ImageView.class);
    target.userProfileCardWatcName = Utils.findRequiredViewAsType(source, R.id.user_profile_card_watc_name, "field 'userProfileCardWatcName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_profile_card_watc, "field 'userProfileCardWatc' and method 'onViewClicked'");
    target.userProfileCardWatc = Utils.castView(view, R.id.user_profile_card_watc, "field 'userProfileCardWatc'", LinearLayout.class);
    watcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogUserinfoName = Utils.findRequiredViewAsType(source, R.id.dialog_userinfo_name, "field 'dialogUserinfoName'", BTextView.class);
    target.dialogUserinfoAgeSex = Utils.findRequiredViewAsType(source, R.id.dialog_userinfo_age_sex, "field 'dialogUserinfoAgeSex'", TextView.class);
    target.dialogUserinfoCity = Utils.findRequiredViewAsType(source, R.id.dialog_userinfo_city, "field 'dialogUserinfoCity'", TextView.class);
    target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", ImageView.class);
    // castView checks the avatar view against ImageView, the field's declared type, and fails with
    // this description if the type does not match.
    view = Utils.findRequiredView(source, R.id.user_profile_card_invitation_head, "field 'userProfileCardInvitationHead' and method 'onViewClicked'");
    target.userProfileCardInvitationHead = Utils.castView(view, R.id.user_profile_card_invitation_head, "field 'userProfileCardInvitationHead'", ImageView.class);
    invitationHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userProfileCardCouplesTitle = Utils.findRequiredViewAsType(source, R.id.user_profile_card_couples_title, "field 'userProfileCardCouplesTitle'", TextView.class);
    target.userProfileCardWatcTitle = Utils.findRequiredViewAsType(source, R.id.user_profile_card_watc_title, "field 'userProfileCardWatcTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local and then nulling it makes a repeated unbind throw rather than
    // clear everything twice.
    FemaleCardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userProfileCardCouplesHead = null;
    target.userProfileCardCouplesName = null;
    target.userProfileCardCouples = null;
    target.userProfileCardWatcHead = null;
    target.userProfileCardWatcName = null;
    target.userProfileCardWatc = null;
    target.dialogUserinfoName = null;
    target.dialogUserinfoAgeSex = null;
    target.dialogUserinfoCity = null;
    target.isVip = null;
    target.userProfileCardInvitationHead = null;
    target.userProfileCardCouplesTitle = null;
    target.userProfileCardWatcTitle = null;

    // Removing the listeners stops the views from holding the anonymous classes that capture the
    // dialog.
    couplesView.setOnClickListener(null);
    couplesView = null;
    watcView.setOnClickListener(null);
    watcView = null;
    invitationHeadView.setOnClickListener(null);
    invitationHeadView = null;
  }
}
