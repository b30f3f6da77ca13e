/*
 * Connects HostRecruitActivity to its layout: the constructor finds each view by id in source,
 * assigns it to the activity's field, and wires the four buttons to onViewClicked. It keeps its
 * own references to those four clickable views so unbind can remove their listeners, and unbind
 * also nulls every view field on the activity. Binding needs the layout already inflated, and
 * unbind may run only once.
 */
package com.meldatra.tmyl.view.activity.host;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import top.androidman.SuperButton;

public class HostRecruitActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private HostRecruitActivity target;

  /**
   * Held only so unbind can detach the click listeners; the matching activity fields are nulled
   * separately.
   */
  private View avatarVerifyAuthView;
  private View realVerifyAuthView;
  private View gotoLinkView;
  private View btnView;

  /**
   * Each findRequired call throws an exception naming the field if the id is missing from source
   * or the view has the wrong type, so a layout change shows up here at bind time.
   */
  public HostRecruitActivity_ViewBinding(HostRecruitActivity target, View source) {
    this.target = target;

    target.hostrecruitTitle1 = Utils.findRequiredViewAsType(source, R.id.hostrecruit_title1, "field 'hostrecruitTitle1'", TextView.class);
    target.hostrecruitDes1 = Utils.findRequiredViewAsType(source, R.id.hostrecruit_des1, "field 'hostrecruitDes1'", TextView.class);
    target.hostrecruitTitle2 = Utils.findRequiredViewAsType(source, R.id.hostrecruit_title2, "field 'hostrecruitTitle2'", TextView.class);
    target.hostrecruitDes2Tv1 = Utils.findRequiredViewAsType(source, R.id.hostrecruit_des2_tv1, "field 'hostrecruitDes2Tv1'", TextView.class);
    target.hostrecruitDes2Tv2 = Utils.findRequiredViewAsType(source, R.id.hostrecruit_des2_tv2, "field 'hostrecruitDes2Tv2'", TextView.class);
    target.hostrecruitTitle3 = Utils.findRequiredViewAsType(source, R.id.hostrecruit_title3, "field 'hostrecruitTitle3'", TextView.class);
    target.hostrecruitAvatarVerify = Utils.findRequiredViewAsType(source, R.id.hostrecruit_avatar_verify, "field 'hostrecruitAvatarVerify'", TextView.class);
    View view;
    // Clickable views are found first as plain Views, then cast, so one reference serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.hostrecruit_avatar_verify_auth, "field 'hostrecruitAvatarVerifyAuth' and method 'onViewClicked'");
    target.hostrecruitAvatarVerifyAuth = Utils.castView(view, R.id.hostrecruit_avatar_verify_auth, "field 'hostrecruitAvatarVerifyAuth'", SuperButton.class);
    avatarVerifyAuthView = view;
    // Butterknife's debouncing listener calls doClick, which forwards the tapped view to
    // onViewClicked, where the id switch picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hostrecruitRealVerify = Utils.findRequiredViewAsType(source, R.id.hostrecruit_real_verify, "field 'hostrecruitRealVerify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hostrecruit_real_verify_auth, "field 'hostrecruitRealVerifyAuth' and method 'onViewClicked'");
    target.hostrecruitRealVerifyAuth = Utils.castView(view, R.id.hostrecruit_real_verify_auth, "field 'hostrecruitRealVerifyAuth'", SuperButton.class);
    realVerifyAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hostrecruitLinktime = Utils.findRequiredViewAsType(source, R.id.hostrecruit_linktime, "field 'hostrecruitLinktime'", TextView.class);
    target.hostrecruitLinktimeDes = Utils.findRequiredViewAsType(source, R.id.hostrecruit_linktime_des, "field 'hostrecruitLinktimeDes'", TextView.class);
    target.hostrecruitLinktimeCurrentDes = Utils.findRequiredViewAsType(source, R.id.hostrecruit_linktime_current_des, "field 'hostrecruitLinktimeCurrentDes'", TextView.class);
    target.hostrecruitProgress = Utils.findRequiredViewAsType(source, R.id.hostrecruit_progress, "field 'hostrecruitProgress'", ProgressBar.class);
    target.hostrecruitProgressTv = Utils.findRequiredViewAsType(source, R.id.hostrecruit_progress_tv, "field 'hostrecruitProgressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hostrecruit_goto_link, "field 'hostrecruitGotoLink' and method 'onViewClicked'");
    target.hostrecruitGotoLink = Utils.castView(view, R.id.hostrecruit_goto_link, "field 'hostrecruitGotoLink'", SuperButton.class);
    gotoLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.hostrecruit_btn, "field 'hostrecruitBtn' and method 'onViewClicked'");
    target.hostrecruitBtn = Utils.castView(view, R.id.hostrecruit_btn, "field 'hostrecruitBtn'", SuperButton.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hostrecruitAgreement = Utils.findRequiredViewAsType(source, R.id.hostrecruit_agreement, "field 'hostrecruitAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    HostRecruitActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; any later use of them
    // in the activity will hit null.
    target.hostrecruitTitle1 = null;
    target.hostrecruitDes1 = null;
    target.hostrecruitTitle2 = null;
    target.hostrecruitDes2Tv1 = null;
    target.hostrecruitDes2Tv2 = null;
    target.hostrecruitTitle3 = null;
    target.hostrecruitAvatarVerify = null;
    target.hostrecruitAvatarVerifyAuth = null;
    target.hostrecruitRealVerify = null;
    target.hostrecruitRealVerifyAuth = null;
    target.hostrecruitLinktime = null;
    target.hostrecruitLinktimeDes = null;
    target.hostrecruitLinktimeCurrentDes = null;
    target.hostrecruitProgress = null;
    target.hostrecruitProgressTv = null;
    target.hostrecruitGotoLink = null;
    target.hostrecruitBtn = null;
    target.hostrecruitAgreement = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    avatarVerifyAuthView.setOnClickListener(null);
    avatarVerifyAuthView = null;
    realVerifyAuthView.setOnClickListener(null);
    realVerifyAuthView = null;
    gotoLinkView.setOnClickListener(null);
    gotoLinkView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
