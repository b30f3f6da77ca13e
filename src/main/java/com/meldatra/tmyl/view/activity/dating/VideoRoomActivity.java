package com.meldatra.tmyl.view.activity.dating;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.bus.EventBus;
import com.comm.lib.net.rx.RxTransformers;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.AddEntry;
import com.meldatra.tmyl.bean.emums.GiftVersion;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.bean.request.RoomRequest;
import com.meldatra.tmyl.bean.response.MicUserVO;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.rxbus.UnreadMsgEvent;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.callback.MicCommandCallback;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;
import com.meldatra.tmyl.chatroom.gift.GiftItemView;
import com.meldatra.tmyl.chatroom.gift.GiftQueueController;
import com.meldatra.tmyl.chatroom.gift.GiftView;
import com.meldatra.tmyl.chatroom.role.HostRole;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.content.CRTextMessage;
import com.meldatra.tmyl.message.content.RoomGiftMessage;
import com.meldatra.tmyl.view.activity.base.RoomActivityBase;
import com.meldatra.tmyl.view.activity.message.FloatMessageActivity;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.adapter.RoomChatListAdapter;
import com.meldatra.tmyl.view.widget.dating.ApplyView;
import com.meldatra.tmyl.view.widget.dating.P7VideoLayout;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.meldatra.tmyl.view.widget.dialog.RoomMicApplyListFragment;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * What the 1P, 3P and 7P video rooms share: the room RoomManager has joined, its owner, the chat
 * list with its input, gifts, messages, tools and leaving. Each room's layout holds these ids.
 * The 3P and 7P rooms place their guests' seats in room_video_agora; guests apply for one.
 */
public abstract class VideoRoomActivity extends RoomActivityBase implements RoomCallback<Object> {
    private RoomInfoResponse roomInfo;
    private RoomChatListAdapter chatAdapter;
    private RecyclerView msgList;
    private GiftView giftView;
    private final List<P7VideoLayout> seats = new ArrayList<>();

    @Override
    protected void initData() {
        roomInfo = RoomManager.getInstance().roomInfo;
        if (roomInfo == null || roomInfo.getAnchor() == null) {
            ToastUtil.showToast(this, R.string.hint_room_not_exist);
            finish();
            return;
        }
        TextView ownerName = findViewById(R.id.room_owner_name);
        if (ownerName != null) {
            ownerName.setText(roomInfo.getAnchor().getNickname());
            ImageLoader.load(roomInfo.getAnchor().getAvatar(), (ImageView) findViewById(R.id.room_owner_head));
        }
        chatAdapter = new RoomChatListAdapter();
        msgList = findViewById(R.id.room_msg_list);
        msgList.setLayoutManager(new LinearLayoutManager(this));
        msgList.setAdapter(chatAdapter);
        if (roomInfo.getMessageList() != null) {
            chatAdapter.replaceData(roomInfo.getMessageList());
            msgList.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
        // The gift banners, as the audio room sets them up: gifts beyond three wait in the queue.
        giftView = findViewById(R.id.room_giftview);
        giftView.setViewCount(3);
        giftView.controller = new GiftQueueController();
        giftView.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < giftView.viewCount; i++) {
            GiftItemView itemView = new GiftItemView(giftView.getContext());
            itemView.setVisibility(View.INVISIBLE);
            giftView.controller.itemViews.add(itemView);
            giftView.addView(itemView);
        }
        RoomManager.getInstance().setRoomCallback(this);
        View agora = findViewById(R.id.room_video_agora);
        if (agora instanceof AbsoluteLayout) {
            addSeats((AbsoluteLayout) agora);
            onApplyCountChanged(roomInfo.getApplyCount());
        }
    }

    /** The guests' seats (all but the host's seat 0) as video windows, three to a row at most. */
    private void addSeats(AbsoluteLayout agora) {
        List<MicUserVO> mics = roomInfo.getMic_users();
        int count = mics == null ? 0 : mics.size() - 1;
        if (count <= 0) {
            return;
        }
        int columns = Math.min(count, 3);
        int width = getResources().getDisplayMetrics().widthPixels / columns;
        int height = ScreenUtil.dp2px(this, 120F);
        for (int i = 0; i < count; i++) {
            P7VideoLayout seat = new P7VideoLayout(this);
            seat.setMicIndex(i + 1);
            agora.addView(seat, new AbsoluteLayout.LayoutParams(width, height, i % columns * width, i / columns * height));
            seats.add(seat);
        }
        onMicUsersUpdated(mics);
    }

    /** The seats as the server now has them: each guest seat shows its occupant; a seated guest applies no more. */
    @Override
    public void onMicUsersUpdated(List<MicUserVO> micUsers) {
        runOnUiThread(() -> {
            if (seats.isEmpty()) {
                return;
            }
            for (MicUserVO mic : micUsers) {
                if (mic.getPosition() >= 1 && mic.getPosition() <= seats.size()) {
                    seats.get(mic.getPosition() - 1).bindMic(micVO(mic));
                }
            }
            boolean host = RoomManager.getInstance().getRole() instanceof HostRole;
            findViewById(R.id.room_mic_apply).setVisibility(!host && RoomManager.getInstance().isInMic() ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void onApplyCountChanged(int applyCount) {
        runOnUiThread(() -> {
            ApplyView apply = findViewById(R.id.room_mic_apply);
            if (apply != null) {
                apply.setApplyCount(applyCount);
            }
        });
    }

    /** The host's list of the applications for a seat: the one granted takes that seat. */
    public static void showApplications(FragmentActivity activity, int position) {
        RoomMicApplyListFragment applications = new RoomMicApplyListFragment();
        applications.targetPosition = position;
        applications.show(activity.getSupportFragmentManager(), "mic_apply_list");
    }

    @Override
    protected void bindEvents() {
        EventBus.subscribe(this, UnreadMsgEvent.class, e -> {
            TextView unread = findViewById(R.id.room_msg_unred);
            unread.setVisibility(e.getMessageCount() > 0 ? View.VISIBLE : View.GONE);
            unread.setText(e.getMessageCount() > 99 ? "99+" : String.valueOf(e.getMessageCount()));
        });
    }

    /** Activity.onStart, public here as RoomCallback also names it. */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(Object result) {
    }

    /** A chat room message: shown at the end of the list; a gift also plays on an idle banner, or waits for one. */
    @Override
    public void onMessageEvent(Message message) {
        runOnUiThread(() -> {
            chatAdapter.addData(message);
            msgList.scrollToPosition(chatAdapter.getItemCount() - 1);
            if (message.getContent() instanceof RoomGiftMessage) {
                giftView.controller.giftQueue.enqueue((RoomGiftMessage) message.getContent());
                for (GiftItemView itemView : giftView.controller.itemViews) {
                    if (!itemView.showing) {
                        giftView.controller.play(itemView);
                        break;
                    }
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.room_back:
                confirmLeave();
                break;
            case R.id.room_owner_info:
                HybridRouter.openPersonHome(this, roomInfo.getAnchor().getId(), -1);
                break;
            case R.id.room_input_tv:
                showInput();
                break;
            case R.id.room_gift:
                ToastHelper.dialog().showSendGiftDialog(getSupportFragmentManager(), roomInfo.getAnchor().getId(), GiftVersion.V1,
                        roomInfo.getRoomId(), micList(), AddEntry.SEND_GIFT_DATINGROOM_BOTTOM, null);
                break;
            case R.id.room_msg:
                FloatMessageActivity.launch(this);
                break;
            case R.id.room_redpkg:
                ToastHelper.dialog().showSendRoomRedpkgDialog(this);
                break;
            case R.id.room_tools:
                ToastHelper.dialog().showRoomToolkitDialog(getSupportFragmentManager(), roomInfo.getRoomId(), roomInfo.getMode());
                break;
            case R.id.room_ranking_week:
            case R.id.room_ranking_day:
            case R.id.room_ranking_gift_box:
                openActivity(RoomRankingActivity.class);
                break;
            case R.id.room_mic_apply:
                if (RoomManager.getInstance().getRole() instanceof HostRole) {
                    showApplications(this, freeSeat());
                } else {
                    applyForSeat(view);
                }
                break;
            case R.id.room_owner_jointeam:
            case R.id.room_single_count:
            case R.id.room_single_item:
                ToastHelper.dialog().showSingleTeamDialog(getSupportFragmentManager(), roomInfo.getRoomId(), roomInfo.getAnchor().getId(), () -> {
                });
                break;
            case R.id.room_amount_recharge:
                if (AppContext.isPayDialogEnabled()) {
                    DialogHelper.getInstance().showPayDialog(this, PayEntry.SEND_GIFT);
                } else {
                    BuyCoinActivity.start(this, PayEntry.SEND_GIFT);
                }
                break;
            case R.id.room_online_more:
                ToastHelper.dialog().showRoomOnlineUserDialog(getSupportFragmentManager(), roomInfo.getRoomId(), roomInfo.getMode() == RoomMode.LIVE_1P ? 0 : 1);
                break;
            case R.id.room_notice:
                ToastHelper.dialog().showEditRoomNoticeDialog(this);
                break;
        }
    }

    /** The room's seats (its info's mic users) in the form the gift dialog's row of seated users reads. */
    private List<MicVO> micList() {
        List<MicVO> micList = new ArrayList<>();
        if (roomInfo.getMic_users() == null) {
            return micList;
        }
        for (MicUserVO mic : roomInfo.getMic_users()) {
            micList.add(micVO(mic));
        }
        return micList;
    }

    /** A seat as the seat views and the gift dialog read it: a MicVO, whose position is named micPos. */
    private static MicVO micVO(MicUserVO mic) {
        Gson gson = AppGlobals.getInstance().getGson();
        JsonObject json = gson.toJsonTree(mic).getAsJsonObject();
        json.add("micPos", json.get("position"));
        return gson.fromJson(json, MicVO.class);
    }

    /** The first guest seat nobody holds (-1: none). */
    private int freeSeat() {
        for (MicUserVO mic : RoomManager.getInstance().roomInfo.getMic_users()) {
            if (mic.getPosition() > 0 && mic.getUser() == null) {
                return mic.getPosition();
            }
        }
        return -1;
    }

    /** Applies for a seat, as the audio room's apply button does; the host sees the application. */
    private void applyForSeat(View view) {
        UserInfoBean me = AppContext.SessionHolder.getInstance().user;
        if (me.getRole() != Role.ANCHOR && roomInfo.isEnableVipIntercept() && !me.isVip()) {
            AlertDialogs.showVipDialog(this, roomInfo.getAnchor().getAvatar());
            return;
        }
        RoomManager rm = RoomManager.getInstance();
        rm.roomApi.micApply(new RoomRequest(roomInfo.getRoomId())).compose(RxTransformers.forActivity(this))
                .subscribe(rm.commandObserver(new MicCommandCallback() {
                    @Override
                    public void onStart() {
                        view.setClickable(false);
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        view.setClickable(true);
                        ToastUtil.showText(VideoRoomActivity.this, message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        view.setClickable(true);
                        ToastUtil.showRes(VideoRoomActivity.this, R.string.micapply_success);
                    }
                }));
    }

    private void showInput() {
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setView(input)
                .setPositiveButton(R.string.send, (d, w) -> sendText(input.getText().toString().trim()))
                .show();
    }

    private void sendText(String text) {
        if (TextUtils.isEmpty(text) || RoomManager.getInstance().roomInfo == null) {
            return;
        }
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, roomInfo.getRoomId(),
                new CRTextMessage(text), null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        onMessageEvent(message);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        ToastUtil.showToast(VideoRoomActivity.this, R.string.send_failed);
                    }
                });
    }

    @Override
    public void handleBackPressed() {
        confirmLeave();
    }

    private void confirmLeave() {
        ToastHelper.dialog().showConfirm(this, getString(R.string.hint), getString(R.string.hint_exit_room),
                getString(R.string.cancel), getString(R.string.confirm), v -> {
                    RoomManager.getInstance().exitRoom(this);
                    finish();
                });
    }

    @Override
    protected void realOnDestroy() {
        RoomManager.getInstance().setRoomCallback(null);
    }
}
