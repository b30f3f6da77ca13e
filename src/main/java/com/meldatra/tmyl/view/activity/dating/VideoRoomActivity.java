package com.meldatra.tmyl.view.activity.dating;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.bus.EventBus;
import com.comm.lib.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.AddEntry;
import com.meldatra.tmyl.bean.emums.GiftVersion;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.bean.rxbus.UnreadMsgEvent;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;
import com.meldatra.tmyl.chatroom.gift.GiftItemView;
import com.meldatra.tmyl.chatroom.gift.GiftQueueController;
import com.meldatra.tmyl.chatroom.gift.GiftView;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.content.CRTextMessage;
import com.meldatra.tmyl.message.content.RoomGiftMessage;
import com.meldatra.tmyl.view.activity.base.RoomActivityBase;
import com.meldatra.tmyl.view.activity.message.FloatMessageActivity;
import com.meldatra.tmyl.view.adapter.RoomChatListAdapter;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * What the 1P, 3P and 7P video rooms share: the room RoomManager has joined, its owner, the chat
 * list with its input, gifts, messages, tools and leaving. Each room's layout holds these ids.
 */
public abstract class VideoRoomActivity extends RoomActivityBase implements RoomCallback<Object> {
    private RoomInfoResponse roomInfo;
    private RoomChatListAdapter chatAdapter;
    private RecyclerView msgList;
    private GiftView giftView;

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
                        roomInfo.getRoomId(), seats(), AddEntry.SEND_GIFT_DATINGROOM_BOTTOM, null);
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
        }
    }

    /** The room's seats (its info's mic users) in the form the gift dialog's row of seated users reads. */
    private List<MicVO> seats() {
        Gson gson = AppGlobals.getInstance().getGson();
        return gson.fromJson(gson.toJson(roomInfo.getMic_users()), new TypeToken<List<MicVO>>() {
        }.getType());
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
