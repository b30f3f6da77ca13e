/*
 * Wires a VideoP3RoomActivity to the views of its layout and later detaches them. The constructor
 * looks up each id under source and stores the typed views in the activity's fields. For sixteen
 * clickable views it also installs a debouncing listener that forwards every click to the
 * activity's single onViewClicked(View) handler, which has to tell the views apart by their id.
 * Each clickable view is also kept in a field of this binding so unbind() can later remove its
 * listener. unbind() must follow the constructor, run at most once, and clears both the activity's
 * fields and those listeners.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.chatroom.gift.GiftView;
import com.meldatra.tmyl.view.widget.SquareAbsoluteLayout;
import com.meldatra.tmyl.view.widget.chat.EnterRoomView;
import com.meldatra.tmyl.view.widget.dating.ApplyView;
import com.meldatra.tmyl.view.widget.dating.GuardAngelView;
import com.meldatra.tmyl.view.widget.video.LivelVideo;

public class VideoP3RoomActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose handler receives the clicks. It is set in the
   * constructor and nulled by unbind(), so a null value marks a binding that has already been
   * released.
   */
  private VideoP3RoomActivity target;

  /**
   * This and the following View fields hold every view that gets a click listener, including those
   * the activity has no field for, because unbind() needs them to clear the listeners. Each is
   * non-null from the end of the constructor until unbind().
   */
  private View viewRoomBack;

  private View viewRoomOwnerJointeam;

  private View viewRoomSingleCount;

  private View viewRoomMicApply;

  private View viewRoomRankingWeek;

  private View viewRoomRankingDay;

  private View viewRoomRankingGiftBox;

  private View viewRoomTools;

  private View viewRoomRedpkg;

  private View viewRoomSingleItem;

  private View viewRoomInputTv;

  private View viewRoomShare;

  private View viewRoomAmountRecharge;

  private View viewRoomGift;

  private View viewRoomOwnerInfo;

  private View viewRoomMsg;

  /**
   * Lookups run in the order written, and each one throws if its id is missing under source or has
   * the wrong type. A layout lacking any listed id stops the constructor midway, with the
   * activity's earlier fields already set and earlier listeners already attached.
   */
  public VideoP3RoomActivity_ViewBinding(final VideoP3RoomActivity target, View source) {
    this.target = target;

    // Reused for each click-bound view: it holds the raw lookup result long enough to cast it into
    // the activity's field, remember it in this binding, and attach the listener.
    View view;
    // The description string only feeds the exception message when room_back is absent, naming
    // both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.room_back, "field 'roomBack' and method 'onViewClicked'");
    target.roomBack = Utils.castView(view, R.id.room_back, "field 'roomBack'", ImageView.class);
    viewRoomBack = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind() replaces the listener with null. DebouncingOnClickListener shares one enable flag
    // across all its instances and re-enables it through a post to the main thread, so a rapid
    // second tap on any bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views used only for display are looked up and cast in one call and get no listener. A
    // missing id, or a view that is not a TextView, throws at this point.
    target.roomOwnerName = Utils.findRequiredViewAsType(source, R.id.room_owner_name, "field 'roomOwnerName'", TextView.class);
    target.roomOwnerHead = Utils.findRequiredViewAsType(source, R.id.room_owner_head, "field 'roomOwnerHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.room_owner_jointeam, "field 'roomOwnerJointeam' and method 'onViewClicked'");
    target.roomOwnerJointeam = Utils.castView(view, R.id.room_owner_jointeam, "field 'roomOwnerJointeam'", TextView.class);
    viewRoomOwnerJointeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_single_count, "field 'roomSingleCount' and method 'onViewClicked'");
    target.roomSingleCount = Utils.castView(view, R.id.room_single_count, "field 'roomSingleCount'", TextView.class);
    viewRoomSingleCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomGiftview = Utils.findRequiredViewAsType(source, R.id.room_giftview, "field 'roomGiftview'", GiftView.class);
    target.roomSingleList = Utils.findRequiredViewAsType(source, R.id.room_single_list, "field 'roomSingleList'", RecyclerView.class);
    // The three item_singleteam images are found by id under source like any other view, so the
    // layout must contain each of them when the binding is built.
    target.item_singleteam_iv1 = Utils.findRequiredViewAsType(source, R.id.item_singleteam_iv1, "field 'item_singleteam_iv1'", ImageView.class);
    target.item_singleteam_iv2 = Utils.findRequiredViewAsType(source, R.id.item_singleteam_iv2, "field 'item_singleteam_iv2'", ImageView.class);
    target.item_singleteam_iv3 = Utils.findRequiredViewAsType(source, R.id.item_singleteam_iv3, "field 'item_singleteam_iv3'", ImageView.class);
    target.roomVideoLayout = Utils.findRequiredViewAsType(source, R.id.room_video_layout, "field 'roomVideoLayout'", LivelVideo.class);
    target.roomVideoAgora = Utils.findRequiredViewAsType(source, R.id.room_video_agora, "field 'roomVideoAgora'", SquareAbsoluteLayout.class);
    target.roomAmountHintLl = Utils.findRequiredViewAsType(source, R.id.room_amount_hint_ll, "field 'roomAmountHintLl'", LinearLayout.class);
    target.roomAmountHint = Utils.findRequiredViewAsType(source, R.id.room_amount_hint, "field 'roomAmountHint'", TextView.class);
    target.roomMsgList = Utils.findRequiredViewAsType(source, R.id.room_msg_list, "field 'roomMsgList'", RecyclerView.class);
    target.roomAd = Utils.findRequiredViewAsType(source, R.id.room_ad, "field 'roomAd'", ConvenientBanner.class);
    // The activity field is spelled roomeMicApply, and the description string repeats that
    // spelling so error messages match the field. Renaming it means changing the field, this
    // string and the matching unbind() line together.
    view = Utils.findRequiredView(source, R.id.room_mic_apply, "field 'roomeMicApply' and method 'onViewClicked'");
    target.roomeMicApply = Utils.castView(view, R.id.room_mic_apply, "field 'roomeMicApply'", ApplyView.class);
    viewRoomMicApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomDatelistRefresh = Utils.findRequiredViewAsType(source, R.id.room_datelist_refresh, "field 'roomDatelistRefresh'", SmartRefreshLayout.class);
    target.roomDatelist = Utils.findRequiredViewAsType(source, R.id.room_datelist, "field 'roomDatelist'", RecyclerView.class);
    target.roomDatelistFl = Utils.findRequiredViewAsType(source, R.id.room_datelist_fl, "field 'roomDatelistFl'", FrameLayout.class);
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
    view = Utils.findRequiredView(source, R.id.room_redpkg, "field 'roomRedpkg' and method 'onViewClicked'");
    target.roomRedpkg = Utils.castView(view, R.id.room_redpkg, "field 'roomRedpkg'", ImageView.class);
    viewRoomRedpkg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomGuardview = Utils.findRequiredViewAsType(source, R.id.room_guardview, "field 'roomGuardview'", GuardAngelView.class);
    target.roomEnterroomView = Utils.findRequiredViewAsType(source, R.id.room_enterroom_view, "field 'roomEnterroomView'", EnterRoomView.class);
    view = Utils.findRequiredView(source, R.id.room_single_item, "field 'roomSingleItem' and method 'onViewClicked'");
    target.roomSingleItem = Utils.castView(view, R.id.room_single_item, "field 'roomSingleItem'", RelativeLayout.class);
    viewRoomSingleItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.roomRight = Utils.findRequiredViewAsType(source, R.id.room_right, "field 'roomRight'", LinearLayout.class);
    target.roomContentView = Utils.findRequiredViewAsType(source, R.id.room_content_view, "field 'roomContentView'", RelativeLayout.class);
    // From here on, views are bound only for clicks. The activity keeps no field for them, so the
    // reference in this binding is the only handle unbind() has to detach their listeners.
    view = Utils.findRequiredView(source, R.id.room_input_tv, "method 'onViewClicked'");
    viewRoomInputTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_share, "method 'onViewClicked'");
    viewRoomShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_amount_recharge, "method 'onViewClicked'");
    viewRoomAmountRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_gift, "method 'onViewClicked'");
    viewRoomGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_owner_info, "method 'onViewClicked'");
    viewRoomOwnerInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_msg, "method 'onViewClicked'");
    viewRoomMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's view references and click listeners. Call it when the activity's views
   * are going away, and only once.
   */
  @Override
  public void unbind() {
    VideoP3RoomActivity target = this.target;
    // A second call finds target already null and throws, so a repeated release never reaches the
    // listener fields below, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released from this point on.
    this.target = null;

    // Nulling every field the constructor set stops the activity from holding views after release.
    // Activity code that touches these fields afterwards gets null.
    target.roomBack = null;
    target.roomOwnerName = null;
    target.roomOwnerHead = null;
    target.roomOwnerJointeam = null;
    target.roomSingleCount = null;
    target.roomGiftview = null;
    target.roomSingleList = null;
    target.item_singleteam_iv1 = null;
    target.item_singleteam_iv2 = null;
    target.item_singleteam_iv3 = null;
    target.roomVideoLayout = null;
    target.roomVideoAgora = null;
    target.roomAmountHintLl = null;
    target.roomAmountHint = null;
    target.roomMsgList = null;
    target.roomAd = null;
    target.roomeMicApply = null;
    target.roomDatelistRefresh = null;
    target.roomDatelist = null;
    target.roomDatelistFl = null;
    target.roomRankingWeek = null;
    target.roomRankingDay = null;
    target.roomRankingGiftBox = null;
    target.roomMsgUnred = null;
    target.roomTools = null;
    target.roomRedpkg = null;
    target.roomGuardview = null;
    target.roomEnterroomView = null;
    target.roomSingleItem = null;
    target.roomRight = null;
    target.roomContentView = null;

    // Replacing each listener with null breaks the view-to-activity link held by the anonymous
    // listener. Only then is the binding's own reference dropped.
    viewRoomBack.setOnClickListener(null);
    viewRoomBack = null;
    viewRoomOwnerJointeam.setOnClickListener(null);
    viewRoomOwnerJointeam = null;
    viewRoomSingleCount.setOnClickListener(null);
    viewRoomSingleCount = null;
    viewRoomMicApply.setOnClickListener(null);
    viewRoomMicApply = null;
    viewRoomRankingWeek.setOnClickListener(null);
    viewRoomRankingWeek = null;
    viewRoomRankingDay.setOnClickListener(null);
    viewRoomRankingDay = null;
    viewRoomRankingGiftBox.setOnClickListener(null);
    viewRoomRankingGiftBox = null;
    viewRoomTools.setOnClickListener(null);
    viewRoomTools = null;
    viewRoomRedpkg.setOnClickListener(null);
    viewRoomRedpkg = null;
    viewRoomSingleItem.setOnClickListener(null);
    viewRoomSingleItem = null;
    viewRoomInputTv.setOnClickListener(null);
    viewRoomInputTv = null;
    viewRoomShare.setOnClickListener(null);
    viewRoomShare = null;
    viewRoomAmountRecharge.setOnClickListener(null);
    viewRoomAmountRecharge = null;
    viewRoomGift.setOnClickListener(null);
    viewRoomGift = null;
    viewRoomOwnerInfo.setOnClickListener(null);
    viewRoomOwnerInfo = null;
    viewRoomMsg.setOnClickListener(null);
    viewRoomMsg = null;
  }
}
