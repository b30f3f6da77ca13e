/*
 * Connects a MainFragment to the views of its inflated layout and routes their clicks back to it.
 * The constructor looks up each required view by id in the given source view, type-checks it and
 * stores it in a field of the fragment. Eight of those views (six tabs, a check-in animation and
 * two bind-phone controls) also get a click listener that forwards to the fragment's single
 * onViewClicked method. unbind() must come after construction and at most once; it nulls the
 * fragment's view fields and detaches every listener.
 */
package com.meldatra.tmyl.view.fragment.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.meldatra.tmyl.R;

/**
 * Holds the fragment only between construction and unbind(), plus the clickable views whose
 * listeners it must later remove.
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the bindings as already cleared,
   * which makes a second unbind() fail.
   */
  private MainFragment target;

  /**
   * Each clickable view is kept here, apart from the fragment's own fields, so unbind() can remove
   * its listener even after those fields are nulled.
   */
  private View viewMainTabHome;

  private View viewMainTabRoom;

  private View viewMainTabMomentCheckin;

  private View viewMainTabMoment;

  private View viewMainTabMsg;

  private View viewMainTabMine;

  private View viewBindPhoneReceive;

  private View viewBindPhoneClose;

  /**
   * Every id looked up here must exist in source with the expected type, or construction stops
   * with an exception and leaves the fragment partly bound.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted
    // description names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.main_tab_home, "field 'mainTabHome' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so a layout change to the tab's
    // type fails here rather than at first use.
    target.mainTabHome = Utils.castView(view, R.id.main_tab_home, "field 'mainTabHome'", LinearLayout.class);
    viewMainTabHome = view;
    // DebouncingOnClickListener drops a click that comes while an earlier click is still being
    // handled, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, so onViewClicked must tell the sources apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    target.mainTabHomeAnim = Utils.findRequiredViewAsType(source, R.id.main_tab_home_anim, "field 'mainTabHomeAnim'", LottieAnimationView.class);
    target.mainTabHomeTv = Utils.findRequiredViewAsType(source, R.id.main_tab_home_tv, "field 'mainTabHomeTv'", CheckBox.class);
    target.mainTabRoomAnim = Utils.findRequiredViewAsType(source, R.id.main_tab_room_anim, "field 'mainTabRoomAnim'", LottieAnimationView.class);
    target.mainTabRoomTv = Utils.findRequiredViewAsType(source, R.id.main_tab_room_tv, "field 'mainTabRoomTv'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.main_tab_room, "field 'mainTabRoom' and method 'onViewClicked'");
    target.mainTabRoom = Utils.castView(view, R.id.main_tab_room, "field 'mainTabRoom'", LinearLayout.class);
    viewMainTabRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mainTabMomentAnim = Utils.findRequiredViewAsType(source, R.id.main_tab_moment_anim, "field 'mainTabMomentAnim'", LottieAnimationView.class);
    // The check-in animation gets its own listener, separate from the moment tab's container
    // below, so a tap on it reaches onViewClicked with its own id.
    view = Utils.findRequiredView(source, R.id.main_tab_moment_checkin, "field 'mainTabMomentCheckin' and method 'onViewClicked'");
    target.mainTabMomentCheckin = Utils.castView(view, R.id.main_tab_moment_checkin, "field 'mainTabMomentCheckin'", LottieAnimationView.class);
    viewMainTabMomentCheckin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mainTabMomentTv = Utils.findRequiredViewAsType(source, R.id.main_tab_moment_tv, "field 'mainTabMomentTv'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.main_tab_moment, "field 'mainTabMoment' and method 'onViewClicked'");
    target.mainTabMoment = Utils.castView(view, R.id.main_tab_moment, "field 'mainTabMoment'", LinearLayout.class);
    viewMainTabMoment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mainTabMsgAnim = Utils.findRequiredViewAsType(source, R.id.main_tab_msg_anim, "field 'mainTabMsgAnim'", LottieAnimationView.class);
    target.mainTabMsgTv = Utils.findRequiredViewAsType(source, R.id.main_tab_msg_tv, "field 'mainTabMsgTv'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.main_tab_msg, "field 'mainTabMsg' and method 'onViewClicked'");
    target.mainTabMsg = Utils.castView(view, R.id.main_tab_msg, "field 'mainTabMsg'", LinearLayout.class);
    viewMainTabMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Read-only text view beside the message tab; no listener is attached to it.
    target.mainMsgUnred = Utils.findRequiredViewAsType(source, R.id.main_msg_unred, "field 'mainMsgUnred'", TextView.class);
    target.mainTabMineAnim = Utils.findRequiredViewAsType(source, R.id.main_tab_mine_anim, "field 'mainTabMineAnim'", LottieAnimationView.class);
    target.mainTabMineTv = Utils.findRequiredViewAsType(source, R.id.main_tab_mine_tv, "field 'mainTabMineTv'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.main_tab_mine, "field 'mainTabMine' and method 'onViewClicked'");
    target.mainTabMine = Utils.castView(view, R.id.main_tab_mine, "field 'mainTabMine'", LinearLayout.class);
    viewMainTabMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mainTabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'mainTabs'", LinearLayout.class);
    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", ViewPager2.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mainDivider = Utils.findRequiredView(source, R.id.main_divider, "field 'mainDivider'");
    target.bindPhoneIcon = Utils.findRequiredViewAsType(source, R.id.bind_phone_icon, "field 'bindPhoneIcon'", ImageView.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.member, "field 'member'", TextView.class);
    target.bindPhoneShengyushijain = Utils.findRequiredViewAsType(source, R.id.bind_phone_shengyushijain, "field 'bindPhoneShengyushijain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_receive, "field 'bindPhoneReceive' and method 'onViewClicked'");
    target.bindPhoneReceive = Utils.castView(view, R.id.bind_phone_receive, "field 'bindPhoneReceive'", TextView.class);
    viewBindPhoneReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mainBindPhone = Utils.findRequiredViewAsType(source, R.id.main_bind_phone, "field 'mainBindPhone'", RelativeLayout.class);
    // The close control gets no fragment field, only a listener, and is kept in viewBindPhoneClose
    // so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.bind_phone_close, "method 'onViewClicked'");
    viewBindPhoneClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first while the fragment's views are still reachable
    // through the local.
    MainFragment target = this.target;
    // A second call, or a call after a failed clear, ends here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment's view fields are null, so fragment code that runs after
    // unbind() must check them before use.
    target.mainTabHome = null;
    target.mainTabHomeAnim = null;
    target.mainTabHomeTv = null;
    target.mainTabRoomAnim = null;
    target.mainTabRoomTv = null;
    target.mainTabRoom = null;
    target.mainTabMomentAnim = null;
    target.mainTabMomentCheckin = null;
    target.mainTabMomentTv = null;
    target.mainTabMoment = null;
    target.mainTabMsgAnim = null;
    target.mainTabMsgTv = null;
    target.mainTabMsg = null;
    target.mainMsgUnred = null;
    target.mainTabMineAnim = null;
    target.mainTabMineTv = null;
    target.mainTabMine = null;
    target.mainTabs = null;
    target.mainViewpager = null;
    target.mainDivider = null;
    target.bindPhoneIcon = null;
    target.member = null;
    target.bindPhoneShengyushijain = null;
    target.bindPhoneReceive = null;
    target.mainBindPhone = null;

    // Each anonymous listener holds the fragment, so clearing it lets the fragment be freed even
    // while the view tree itself is still alive.
    viewMainTabHome.setOnClickListener(null);
    viewMainTabHome = null;
    viewMainTabRoom.setOnClickListener(null);
    viewMainTabRoom = null;
    viewMainTabMomentCheckin.setOnClickListener(null);
    viewMainTabMomentCheckin = null;
    viewMainTabMoment.setOnClickListener(null);
    viewMainTabMoment = null;
    viewMainTabMsg.setOnClickListener(null);
    viewMainTabMsg = null;
    viewMainTabMine.setOnClickListener(null);
    viewMainTabMine = null;
    viewBindPhoneReceive.setOnClickListener(null);
    viewBindPhoneReceive = null;
    // The close control is detached like the others, although it never had a field on the fragment
    // to null.
    viewBindPhoneClose.setOnClickListener(null);
    viewBindPhoneClose = null;
  }
}
