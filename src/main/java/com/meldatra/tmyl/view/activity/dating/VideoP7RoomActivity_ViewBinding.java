/*
 * Connects a VideoP7RoomActivity to the views found under a root view and later releases them. The
 * constructor looks up each required id and casts it into a typed field of the activity. For
 * fourteen of those views it also attaches a debouncing listener that sends the click to the
 * activity's onViewClicked(View), which must branch on the view's id. Every clicked view here also
 * has an activity field and a matching reference in this binding. unbind() reverses the
 * constructor, nulling the activity's fields and the listeners, and may be called only once.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.chatroom.gift.GiftView;
import com.meldatra.tmyl.view.widget.chat.EnterRoomView;
import com.meldatra.tmyl.view.widget.dating.ApplyView;
import com.meldatra.tmyl.view.widget.dating.GuardAngelView;
import com.meldatra.tmyl.view.widget.video.LivelVideo;

public class VideoP7RoomActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value here is how unbind() detects that
   * it has already run.
   */
  private VideoP7RoomActivity target;

  /**
   * Each of these View fields mirrors one click-bound activity field. unbind() uses them to remove
   * each view's listener after the activity's own field has already been set to null.
   */
  private View viewRoomInputTv;

  private View viewRoomRedpkg;

  private View viewRoomShare;

  private View viewRoomMsg;

  private View viewRoomTools;

  private View viewRoomGift;

  private View viewRoomMicApply;

  private View viewRoomBack;

  private View viewRoomOnlineMore;

  private View viewRoomRankingWeek;

  private View viewRoomRankingDay;

  private View viewRoomNotice;

  private View viewRoomRankingGiftBox;

  private View viewRoomOwnerJointeam;

  /**
   * Views are resolved in the order written. A missing or mistyped id throws right there, leaving
   * the views before it already assigned and wired while the rest stay unset.
   */
  public VideoP7RoomActivity_ViewBinding(final VideoP7RoomActivity target, View source) {
    this.target = target;

    View view;
    target.roomVideoLayout = Utils.findRequiredViewAsType(source, R.id.room_video_layout, "field 'roomVideoLayout'", LivelVideo.class);
    // In this activity's layout, room_video_agora must be an AbsoluteLayout or a subclass of it;
    // castView throws for any other type.
    target.roomVideoAgora = Utils.findRequiredViewAsType(source, R.id.room_video_agora, "field 'roomVideoAgora'", AbsoluteLayout.class);
    target.roomMsgList = Utils.findRequiredViewAsType(source, R.id.room_msg_list, "field 'roomMsgList'", RecyclerView.class);
    // The lookup and the cast are split so the same View object can be stored in the activity
    // field, remembered in viewRoomInputTv, and given a listener. The description string is used
    // only in the error message.
    view = Utils.findRequiredView(source, R.id.room_input_tv, "field 'roomInputTv' and method 'onViewClicked'");
    target.roomInputTv = Utils.castView(view, R.id.room_input_tv, "field 'roomInputTv'", TextView.class);
    viewRoomInputTv = view;
    // Every listener calls the same onViewClicked and passes the clicked view. The debouncing base
    // class uses one enable flag shared by all such listeners and re-enables it through a post to
    // the main thread, so a second tap on any bound view before that runs is ignored. The captured
    // target keeps the activity reachable from the view until unbind().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_redpkg, "field 'roomRedpkg' and method 'onViewClicked'");
    target.roomRedpkg = Utils.castView(view, R.id.room_redpkg, "field 'roomRedpkg'", ImageView.class);
    viewRoomRedpkg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_share, "field 'roomShare' and method 'onViewClicked'");
    target.roomShare = Utils.castView(view, R.id.room_share, "field 'roomShare'", ImageView.class);
    viewRoomShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_msg, "field 'roomMsg' and method 'onViewClicked'");
    target.roomMsg = Utils.castView(view, R.id.room_msg, "field 'roomMsg'", ImageView.class);
    viewRoomMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomMsgUnred = Utils.findRequiredViewAsType(source, R.id.room_msg_unred, "field 'roomMsgUnred'", TextView.class);
    view = Utils.findRequiredView(source, R.id.room_tools, "field 'roomTools' and method 'onViewClicked'");
    target.roomTools = Utils.castView(view, R.id.room_tools, "field 'roomTools'", ImageView.class);
    viewRoomTools = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_gift, "field 'roomGift' and method 'onViewClicked'");
    target.roomGift = Utils.castView(view, R.id.room_gift, "field 'roomGift'", ImageView.class);
    viewRoomGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomBottomView = Utils.findRequiredViewAsType(source, R.id.room_bottom_view, "field 'roomBottomView'", LinearLayout.class);
    // Here the field is named roomMicApply and typed as ApplyView, so the view with id
    // room_mic_apply must be that custom class.
    view = Utils.findRequiredView(source, R.id.room_mic_apply, "field 'roomMicApply' and method 'onViewClicked'");
    target.roomMicApply = Utils.castView(view, R.id.room_mic_apply, "field 'roomMicApply'", ApplyView.class);
    viewRoomMicApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomGiftview = Utils.findRequiredViewAsType(source, R.id.room_giftview, "field 'roomGiftview'", GiftView.class);
    target.roomGuardangel = Utils.findRequiredViewAsType(source, R.id.room_guardangel, "field 'roomGuardangel'", GuardAngelView.class);
    view = Utils.findRequiredView(source, R.id.room_back, "field 'roomBack' and method 'onViewClicked'");
    target.roomBack = Utils.castView(view, R.id.room_back, "field 'roomBack'", ImageView.class);
    viewRoomBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_online_more, "field 'roomOnlineMore' and method 'onViewClicked'");
    target.roomOnlineMore = Utils.castView(view, R.id.room_online_more, "field 'roomOnlineMore'", TextView.class);
    viewRoomOnlineMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomOnlineList = Utils.findRequiredViewAsType(source, R.id.room_online_list, "field 'roomOnlineList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.room_ranking_week, "field 'roomRankingWeek' and method 'onViewClicked'");
    target.roomRankingWeek = Utils.castView(view, R.id.room_ranking_week, "field 'roomRankingWeek'", TextView.class);
    viewRoomRankingWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_ranking_day, "field 'roomRankingDay' and method 'onViewClicked'");
    target.roomRankingDay = Utils.castView(view, R.id.room_ranking_day, "field 'roomRankingDay'", TextView.class);
    viewRoomRankingDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_notice, "field 'roomNotice' and method 'onViewClicked'");
    target.roomNotice = Utils.castView(view, R.id.room_notice, "field 'roomNotice'", TextView.class);
    viewRoomNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_ranking_gift_box, "field 'roomRankingGiftBox' and method 'onViewClicked'");
    target.roomRankingGiftBox = Utils.castView(view, R.id.room_ranking_gift_box, "field 'roomRankingGiftBox'", TextView.class);
    viewRoomRankingGiftBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomSingleteamList = Utils.findRequiredViewAsType(source, R.id.room_singleteam_list, "field 'roomSingleteamList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.room_owner_jointeam, "field 'roomOwnerJointeam' and method 'onViewClicked'");
    target.roomOwnerJointeam = Utils.castView(view, R.id.room_owner_jointeam, "field 'roomOwnerJointeam'", TextView.class);
    viewRoomOwnerJointeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomInfoLayout = Utils.findRequiredViewAsType(source, R.id.room_info_layout, "field 'roomInfoLayout'", RelativeLayout.class);
    target.roomEnterroomView = Utils.findRequiredViewAsType(source, R.id.room_enterroom_view, "field 'roomEnterroomView'", EnterRoomView.class);
    target.roomContentView = Utils.findRequiredViewAsType(source, R.id.room_content_view, "field 'roomContentView'", RelativeLayout.class);
    // The banner is the last lookup, so a layout missing only room_ad still fails after all the
    // listeners above have been attached.
    target.roomAd = Utils.findRequiredViewAsType(source, R.id.room_ad, "field 'roomAd'", ConvenientBanner.class);
  }

  /**
   * Undoes the constructor in two passes: first the activity's fields, then the listeners through
   * this binding's own view references. It must follow a successful constructor and run only once.
   */
  @Override
  public void unbind() {
    VideoP7RoomActivity target = this.target;
    // On a repeat call this throws before touching the listener fields, which are null by then and
    // would otherwise fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields are all null, so activity code running after
    // release must not dereference them.
    target.roomVideoLayout = null;
    target.roomVideoAgora = null;
    target.roomMsgList = null;
    target.roomInputTv = null;
    target.roomRedpkg = null;
    target.roomShare = null;
    target.roomMsg = null;
    target.roomMsgUnred = null;
    target.roomTools = null;
    target.roomGift = null;
    target.roomBottomView = null;
    target.roomMicApply = null;
    target.roomGiftview = null;
    target.roomGuardangel = null;
    target.roomBack = null;
    target.roomOnlineMore = null;
    target.roomOnlineList = null;
    target.roomRankingWeek = null;
    target.roomRankingDay = null;
    target.roomNotice = null;
    target.roomRankingGiftBox = null;
    target.roomSingleteamList = null;
    target.roomOwnerJointeam = null;
    target.roomInfoLayout = null;
    target.roomEnterroomView = null;
    target.roomContentView = null;
    target.roomAd = null;

    // Detaching each listener drops the reference the view held to the activity through the
    // captured target. Nulling the binding's field then releases the view from this object as
    // well.
    viewRoomInputTv.setOnClickListener(null);
    viewRoomInputTv = null;
    viewRoomRedpkg.setOnClickListener(null);
    viewRoomRedpkg = null;
    viewRoomShare.setOnClickListener(null);
    viewRoomShare = null;
    viewRoomMsg.setOnClickListener(null);
    viewRoomMsg = null;
    viewRoomTools.setOnClickListener(null);
    viewRoomTools = null;
    viewRoomGift.setOnClickListener(null);
    viewRoomGift = null;
    viewRoomMicApply.setOnClickListener(null);
    viewRoomMicApply = null;
    viewRoomBack.setOnClickListener(null);
    viewRoomBack = null;
    viewRoomOnlineMore.setOnClickListener(null);
    viewRoomOnlineMore = null;
    viewRoomRankingWeek.setOnClickListener(null);
    viewRoomRankingWeek = null;
    viewRoomRankingDay.setOnClickListener(null);
    viewRoomRankingDay = null;
    viewRoomNotice.setOnClickListener(null);
    viewRoomNotice = null;
    viewRoomRankingGiftBox.setOnClickListener(null);
    viewRoomRankingGiftBox = null;
    viewRoomOwnerJointeam.setOnClickListener(null);
    viewRoomOwnerJointeam = null;
  }
}
