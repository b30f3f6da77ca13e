/*
 * Connects the 25 view fields of VideoP1RoomActivity to the layout passed as source and releases
 * them in unbind. Twelve views are clickable, and each gets its own debouncing listener. All of
 * those listeners forward to the single onViewClicked, which has to tell them apart by view id.
 * The twelve views are also held in fields here, because unbind clears their listeners after
 * nulling the activity's fields. Unbind may be called only once per binding.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.view.View;
import android.widget.FrameLayout;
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
import com.meldatra.tmyl.view.widget.dating.GuardAngelView;
import com.meldatra.tmyl.view.widget.video.LivelVideo;

public class VideoP1RoomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here as the already-cleared marker.
   */
  private VideoP1RoomActivity target;

  /**
   * One field per clickable view, twelve in all; each is read only by unbind, to remove the
   * listener set in the constructor.
   */
  private View viewRoomOwnerJointeam;

  private View viewRoomBack;

  private View viewRoomOwnerInfo;

  private View viewRoomRankingWeek;

  private View viewRoomRankingDay;

  private View viewRoomRankingGiftBox;

  private View viewRoomInputTv;

  private View viewRoomRedpkg;

  private View viewRoomShare;

  private View viewRoomMsg;

  private View viewRoomTools;

  private View viewRoomGift;

  /**
   * Views are looked up in source, so every id must exist in that hierarchy. A missing id or a
   * wrong type throws IllegalStateException and leaves the activity partly bound, because
   * assignments made earlier are kept.
   */
  public VideoP1RoomActivity_ViewBinding(final VideoP1RoomActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views use findRequiredViewAsType, which looks up and casts in one step and sets
    // no listener.
    target.roomOwnerHead = Utils.findRequiredViewAsType(source, R.id.room_owner_head, "field 'roomOwnerHead'", ImageView.class);
    target.roomOwnerName = Utils.findRequiredViewAsType(source, R.id.room_owner_name, "field 'roomOwnerName'", TextView.class);
    target.roomSingleteamList = Utils.findRequiredViewAsType(source, R.id.room_singleteam_list, "field 'roomSingleteamList'", RecyclerView.class);
    // Clickable views take the two-step path: look up as a plain View, cast it for the typed
    // field, keep the plain reference, then attach the listener.
    view = Utils.findRequiredView(source, R.id.room_owner_jointeam, "field 'roomOwnerJointeam' and method 'onViewClicked'");
    target.roomOwnerJointeam = Utils.castView(view, R.id.room_owner_jointeam, "field 'roomOwnerJointeam'", TextView.class);
    viewRoomOwnerJointeam = view;
    // The debouncing listener ignores taps that follow too closely on an accepted one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_back, "field 'roomBack' and method 'onViewClicked'");
    target.roomBack = Utils.castView(view, R.id.room_back, "field 'roomBack'", ImageView.class);
    viewRoomBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The whole RelativeLayout container is the click target here, so a tap anywhere on it reaches
    // onViewClicked with this id.
    view = Utils.findRequiredView(source, R.id.room_owner_info, "field 'roomOwnerInfo' and method 'onViewClicked'");
    target.roomOwnerInfo = Utils.castView(view, R.id.room_owner_info, "field 'roomOwnerInfo'", RelativeLayout.class);
    viewRoomOwnerInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Week is bound before day; the order has no effect, since each listener only forwards its own
    // view.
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
    view = Utils.findRequiredView(source, R.id.room_ranking_gift_box, "field 'roomRankingGiftBox' and method 'onViewClicked'");
    target.roomRankingGiftBox = Utils.castView(view, R.id.room_ranking_gift_box, "field 'roomRankingGiftBox'", TextView.class);
    viewRoomRankingGiftBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A field typed as FrameLayout or LivelVideo accepts only that class or a subclass in the
    // layout; anything else fails the cast when binding.
    target.roomVideoLayout = Utils.findRequiredViewAsType(source, R.id.room_video_layout, "field 'roomVideoLayout'", LivelVideo.class);
    target.roomVideoAgora = Utils.findRequiredViewAsType(source, R.id.room_video_agora, "field 'roomVideoAgora'", FrameLayout.class);
    target.roomMsgList = Utils.findRequiredViewAsType(source, R.id.room_msg_list, "field 'roomMsgList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.room_input_tv, "field 'roomInputTv' and method 'onViewClicked'");
    target.roomInputTv = Utils.castView(view, R.id.room_input_tv, "field 'roomInputTv'", TextView.class);
    viewRoomInputTv = view;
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
    // roomMsgUnred is looked up without a listener, so it never triggers onViewClicked through
    // this binding.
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
    // GuardAngelView, GiftView and EnterRoomView must be instances of their declared classes, so
    // swapping one in the layout also means changing the field type here and in the activity.
    target.roomBottomView = Utils.findRequiredViewAsType(source, R.id.room_bottom_view, "field 'roomBottomView'", LinearLayout.class);
    target.roomGuardview = Utils.findRequiredViewAsType(source, R.id.room_guardview, "field 'roomGuardview'", GuardAngelView.class);
    target.roomGiftview = Utils.findRequiredViewAsType(source, R.id.room_giftview, "field 'roomGiftview'", GiftView.class);
    target.roomEnterroomView = Utils.findRequiredViewAsType(source, R.id.room_enterroom_view, "field 'roomEnterroomView'", EnterRoomView.class);
    target.roomContentView = Utils.findRequiredViewAsType(source, R.id.room_content_view, "field 'roomContentView'", RelativeLayout.class);
    target.roomAd = Utils.findRequiredViewAsType(source, R.id.room_ad, "field 'roomAd'", ConvenientBanner.class);
  }

  /**
   * Nulls the activity's fields first and then detaches the twelve listeners; after this, the
   * activity must not touch any bound view.
   */
  @Override
  public void unbind() {
    VideoP1RoomActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call throw instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 fields assigned in the constructor are cleared, so the activity no longer holds the
    // views after unbind.
    target.roomOwnerHead = null;
    target.roomOwnerName = null;
    target.roomSingleteamList = null;
    target.roomOwnerJointeam = null;
    target.roomBack = null;
    target.roomOwnerInfo = null;
    target.roomRankingWeek = null;
    target.roomRankingDay = null;
    target.roomRankingGiftBox = null;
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
    target.roomGuardview = null;
    target.roomGiftview = null;
    target.roomEnterroomView = null;
    target.roomContentView = null;
    target.roomAd = null;

    // Removing each listener drops the anonymous listener's reference to the activity; the saved
    // View fields are needed because the activity's own fields were already nulled above.
    viewRoomOwnerJointeam.setOnClickListener(null);
    viewRoomOwnerJointeam = null;
    viewRoomBack.setOnClickListener(null);
    viewRoomBack = null;
    viewRoomOwnerInfo.setOnClickListener(null);
    viewRoomOwnerInfo = null;
    viewRoomRankingWeek.setOnClickListener(null);
    viewRoomRankingWeek = null;
    viewRoomRankingDay.setOnClickListener(null);
    viewRoomRankingDay = null;
    viewRoomRankingGiftBox.setOnClickListener(null);
    viewRoomRankingGiftBox = null;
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
  }
}
