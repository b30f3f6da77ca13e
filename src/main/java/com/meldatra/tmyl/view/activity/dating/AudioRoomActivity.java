/*
 * Runs the voice chat room screen. It binds its views, takes the room snapshot from the shared
 * RoomManager and registers itself as the room callback, so RoomManager can push member counts,
 * seat lists, chat messages, speaking users and errors into it. Taps on seats, the host avatar,
 * the chat box, and the music and gift controls become RoomManager calls, mic commands or API
 * requests, and the room type decides which actions are offered. The seat list arrives as
 * MicUserVO entries: element 0 is the host seat and the rest map by position onto eight seat
 * views. The static joinRoom, with LeaveRoomCallback and JoinRoomCallback, joins or switches rooms
 * before opening this screen.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.rongcloud.rtc.RongRTCAudioMixer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.app.BaseApp;
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.rx.RxTransformers;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ScreenUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.widgets.LoadingDialog;
import com.opensource.svgaplayer.SVGAImageView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.emums.MicState;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.emums.RoomRole;
import com.meldatra.tmyl.bean.other.Song;
import com.meldatra.tmyl.bean.request.KickRoomRequest;
import com.meldatra.tmyl.bean.request.RoomRequest;
import com.meldatra.tmyl.bean.request.SendGiftRoomRequest;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.bean.response.MicUserVO;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.bean.rxbus.UnreadMsgEvent;
import com.meldatra.tmyl.chatroom.RoomError;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.base.BaseRoomActivity;
import com.meldatra.tmyl.chatroom.callback.MicCommandCallback;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;
import com.meldatra.tmyl.chatroom.gift.GiftItemView;
import com.meldatra.tmyl.chatroom.gift.GiftQueueController;
import com.meldatra.tmyl.chatroom.gift.GiftView;
import com.meldatra.tmyl.chatroom.role.ManagerRoomType;
import com.meldatra.tmyl.chatroom.role.OwnerRoomType;
import com.meldatra.tmyl.chatroom.type.RoomType2;
import com.meldatra.tmyl.chatroom.utils.AudioUtils;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.manager.CallManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.common.GiftAnimManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.contract.AudioRoomContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.content.CRTextMessage;
import com.meldatra.tmyl.message.content.RoomGiftMessage;
import com.meldatra.tmyl.message.content.RoomMemberChangedMessage;
import com.meldatra.tmyl.model.AudioRoomModel;
import com.meldatra.tmyl.presenter.AudioRoomPresenter;
import com.meldatra.tmyl.presenter.AudioRoomPresenter.SendGiftReply;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.adapter.RoomChatListAdapter;
import com.meldatra.tmyl.view.widget.chatroom.MicSeatRippleView;
import com.meldatra.tmyl.view.widget.chatroom.MicSeatView;
import com.meldatra.tmyl.view.widget.chatroom.RoomManagerRippleView;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.meldatra.tmyl.view.widget.dialog.GiftListDialog;
import com.meldatra.tmyl.view.widget.dialog.RoomMicApplyListFragment;
import com.meldatra.tmyl.view.widget.dialog.RoomUserInfoDialog;
import com.meldatra.tmyl.view.widget.floatview.FloatViewManager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class AudioRoomActivity extends BaseRoomActivity implements View.OnClickListener, RoomCallback<Object>, AudioRoomContract.RoomView{
    /**
     * Request code for LocalMusicActivity; onActivityResult treats a result as a song choice only
     * when it carries this code.
     */
    private int REQUEST_SELECT_MUSIC = 9;

    /**
     * Shared RoomManager singleton, set in initData; package-visible because MusicSeekBarListener
     * reads it through the activity.
     */
    RoomManager roomManager;
    /**
     * Mirrors the mic icon state and is written only by setMicEnabled; the mic control button asks
     * RoomManager for the opposite of this value.
     */
    private boolean micOn;

    /**
     * Kept so the gift send listener can dismiss the dialog after a choice.
     */
    private Dialog giftDialog;

    private RelativeLayout roomLayout;
    private ImageView backButton;
    private TextView titleText;
    private TextView micApplyCountText;
    private TextView nicknameText;
    private TextView exitText;
    private SVGAImageView giftSvgaView;
    /**
     * Gift banner container; its controller holds the banner slots and the gift queue that
     * onMessageEvent feeds.
     */
    private GiftView giftView;

    // 消息屏蔽

    private TextView unblockText;
    // 信息列表部分
    private FrameLayout msgFrame;
    private TextView msgCountText;

    //房主位部分
    private TextView managerNicknameText;
    private TextView managerCoinText;
    private ImageView managerAvatarView;
    private TextView managerMicRoleText;
    /**
     * Ripple around the host seat, driven by onSpeakingUsers.
     */
    private RoomManagerRippleView managerRippleView;


    //消息列表部分
    private RecyclerView chatRecyclerView;
    /**
     * onMessageEvent appends to this adapter, and onChatItemChildClick reads rows from it.
     */
    private RoomChatListAdapter chatAdapter;

    //输入框
    private LinearLayout inputContainer;
    private EditText chatInput;

    // 其他控制
    private ImageView micApplyView;
    private LinearLayout musicPlayerLayout;
    private RelativeLayout musicControlLayout;
    private ImageView musicPlayButton;
    private SeekBar musicSeekBar;
    private TextView musicNameText;
    private ImageView musicPauseButton;
    private ImageView musicListButton;

    private ImageView micControlView;
    private ImageView giftButton;
    private ImageView rankingButton;


    // 麦位部分：
    private List<MicSeatView> micSeats;

    /**
     * Room snapshot taken from RoomManager in initData; if it is null or has no anchor, the screen
     * closes at once.
     */
    private RoomInfoResponse roomInfo;

    @Override
    public final void initData() {
        // 常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //头部
        roomLayout = findViewById(R.id.chatroom_layout);
        backButton = findViewById(R.id.chatroom_title_view_back);
        titleText = findViewById(R.id.chatroom_title_tv_title);
        micApplyCountText = findViewById(R.id.chatroom_title_tv_mic_apply_count);
        nicknameText = findViewById(R.id.chatroom_title_tv_nickname);
        exitText = findViewById(R.id.chatroom_exit);

        // 礼物
        giftView = findViewById(R.id.chatroom_giftview);
        // Three GiftItemView slots are built, so at most three gift banners show at once; later
        // gifts stay in the controller queue.
        giftView.setViewCount(3);
        giftView.controller = new GiftQueueController();
        giftView.setOrientation(LinearLayout.VERTICAL);
        // Each slot goes both into the controller's list, where onMessageEvent looks for busy and
        // idle slots, and into the layout, where it stays invisible until played.
        for(int i = 0; i < giftView.viewCount; i++) {
            GiftItemView itemView = new GiftItemView(giftView.getContext());
            itemView.setVisibility(View.INVISIBLE);
            giftView.controller.itemViews.add(itemView);
            giftView.addView(itemView);
        }


        // unblockview
        unblockText = findViewById(R.id.chatroom_unblock);

        // 消息列表部分
        msgFrame = findViewById(R.id.chatroom_msg_frame);
        msgCountText = findViewById(R.id.chatroom_msg_count);

        //房主部分
        managerNicknameText = findViewById(R.id.chatroom_tv_room_manager_nickname);
        managerCoinText = findViewById(R.id.chatroom_tv_room_manager_coin);
        managerAvatarView = findViewById(R.id.chatroom_iv_room_manager_avatar);
        managerMicRoleText = findViewById(R.id.chatroom_tv_room_manager_mic_role);
        managerRippleView = findViewById(R.id.chatroom_rv_room_manager_ripple);

        //消息列表
        chatRecyclerView = findViewById(R.id.chatroom_list_chat);

        // 输入框
        inputContainer = findViewById(R.id.chatroom_ll_input_container);
        chatInput = findViewById(R.id.chatroom_et_chat_input);

        // 其他控制
        micApplyView = findViewById(R.id.chatroom_iv_mic_apply);
        musicPlayerLayout = findViewById(R.id.chatroom_iv_music_player_ll);
        musicControlLayout = findViewById(R.id.chatroom_iv_music_player_control);
        musicPlayButton = findViewById(R.id.chatroom_iv_music_player_bt);
        musicSeekBar = findViewById(R.id.chatroom_iv_music_player_pb);
        musicNameText = findViewById(R.id.chatroom_iv_music_player_name);
        musicNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        musicNameText.setSingleLine(true);
        musicNameText.setSelected(true);
        musicNameText.setFocusable(true);
        musicNameText.setFocusableInTouchMode(true);
        musicPauseButton = findViewById(R.id.chatroom_iv_music_player_pp);
        musicListButton = findViewById(R.id.chatroom_iv_music_player_list);

        micControlView = findViewById(R.id.chatroom_iv_mic_control);
        giftButton = findViewById(R.id.chatroom_iv_gift);
        rankingButton = findViewById(R.id.chatroom_iv_ranking);

        giftSvgaView = findViewById(R.id.chatroom_gift_svga);


        //消息列表
        chatAdapter = new RoomChatListAdapter();
        // Taps on nicknames inside chat rows open the user info dialog through
        // onChatItemChildClick.
        chatAdapter.setOnItemChildClickListener((adapter, view1, position) -> AudioRoomActivity.this.onChatItemChildClick(adapter, view1, position));
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatRecyclerView.setAdapter(chatAdapter);

        //麦位初始化
        micSeats = new ArrayList<>();
        // Seat view ids in display order; array index i holds seat i+1.
        int[] micIds = {
                R.id.chatroom_mp_mic_1,
                R.id.chatroom_mp_mic_2,
                R.id.chatroom_mp_mic_3,
                R.id.chatroom_mp_mic_4,
                R.id.chatroom_mp_mic_5,
                R.id.chatroom_mp_mic_6,
                R.id.chatroom_mp_mic_7,
                R.id.chatroom_mp_mic_8
        };
        for(int i = 0; i < 8; i++) {
            MicSeatView msv = findViewById(micIds[i]);
            micSeats.add(msv);
        }
        int cnt = micSeats.size();
        for(int i = 0; i < cnt; i++) {
            final MicSeatView seat = micSeats.get(i);
            // Seats get 1-based indexes here. refreshMicSeats re-initialises them 1-based through
            // resetSeatIndexes, and onMicSeatClick reads micSeats.get(position - 1).
            seat.init(i+1); // 状态初始化
            seat.setOnImageClickListener((view, position) -> onMicSeatClick(view, position));
        }


        //房间点击事件部分
        backButton.setOnClickListener(this);
        exitText.setOnClickListener(this);
        micControlView.setOnClickListener(this);
        micApplyView.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        musicPlayButton.setOnClickListener(this);
        musicNameText.setOnClickListener(this);
        musicPauseButton.setOnClickListener(this);
        musicListButton.setOnClickListener(this);
        rankingButton.setOnClickListener(this);
        managerAvatarView.setOnClickListener(this);
        unblockText.setOnClickListener(this);
        msgFrame.setOnClickListener(this);

        // Seek bar progress sets the music volume, and onActivityResult also applies the current
        // progress when a song starts.
        musicSeekBar.setOnSeekBarChangeListener(new MusicSeekBarListener(AudioRoomActivity.this));



        //聊天输入框发送事件
        chatInput.setOnEditorActionListener((receiver, actionId, event) -> AudioRoomActivity.this.onChatInputAction(receiver, actionId, event));

        // 透明状态栏，标题栏留出状态栏的高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            // With LAYOUT_FULLSCREEN the content draws under the status bar, so the title bar gets
            // a top margin equal to the status bar height to stay below it.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.chatroom_title_rl_titlebar).getLayoutParams();
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        }



        /// 核心初始化部分：
        roomShowing = true;

        // Clears the pending and cached gift animations so nothing queued for an earlier room
        // plays here.
        GiftAnimManager cache = GiftAnimManager.Holder.getInstance();
        cache.animQueue.clear();
        cache.animCache.clear();

        this.roomManager = RoomManager.getInstance();
        roomInfo = roomManager.roomInfo;


        // Without room info or an anchor the screen can't render, so it shows a toast and
        // finishes; the return skips the rest of setup, which reads roomInfo.
        if(roomInfo == null || roomInfo.getAnchor() == null) {
            DialogHelper.getToastHelper();
            ToastUtil.showRes(this, R.string.hint_room_not_exist);
            finish();
            return;
        }

        // Chat history stored in the room info fills the list first; onMessageEvent then appends
        // live messages.
        List<Message> messageList = roomInfo.getMessageList();
        chatAdapter.replaceData(messageList);

        //进入房间的时候更新房间的回调。
        roomManager.roomCallback = this;
        // Registers this screen for RoomManager events. For a speaker, the mic icon is synced at
        // once with the stored mute flag: micMuted false shows the live mic icon.
        if(roomManager.roomType.isSpeaker() && roomManager.roomCallback != null) {
            roomManager.roomCallback.setMicEnabled(!roomManager.micMuted);
        }

        // Opens the list at the newest message.
        chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        setRoomTitle(roomInfo.getTitle(), roomInfo.getMemCount());
        setMicApplyCount(roomInfo.getApplyCount());
        if(roomManager.roomInfo != null) {
            // The mic handle label shows only when the signed-in user is the room's anchor.
            boolean TF = TextUtils.equals(AppContext.SessionHolder.getInstance().user.getId(), roomManager.roomInfo.getAnchor().getId());
            findViewById(R.id.chatroom_title_tv_mic_handle).setVisibility(TF ? View.VISIBLE : View.GONE);
        }
        // Title bar shows the anchor's nickname followed by the anchor id in full-width
        // parentheses.
        nicknameText.setText(roomInfo.getAnchor().getNickname()+"（"+roomInfo.getAnchor().getId()+"）");
        // Paints the host seat and the eight seats from the initial mic user list.
        refreshMicSeats(roomInfo.getMic_users());
        CallManager.getInstance().onEnterRoom();
    }


    @Override
    public final void subscribeEvents() {
        // Unread message counts from the event bus drive the message badge.
        EventBus.subscribe(this, UnreadMsgEvent.class, unreadMsgEvent -> AudioRoomActivity.this.onUnreadMsgEvent(unreadMsgEvent));
    }

    private void onUnreadMsgEvent(UnreadMsgEvent unreadMsgEvent) throws Exception {
        // A count of 0 hides the badge, and counts above 99 are capped, so 150 shows "99" while 5
        // shows "5".
        msgFrame.setVisibility(unreadMsgEvent.getMessageCount() > 0 ?
                View.VISIBLE : View.GONE);
        msgCountText.setText(unreadMsgEvent.getMessageCount() > 99 ?
                "99" : unreadMsgEvent.getMessageCount() + "");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.chatroom_title_view_back:
                // Back only detaches the room callback and defers to the base class; unlike the
                // exit button, it doesn't go through leaveRoom2.
                releaseRoomCallback();
                break;
            case R.id.chatroom_exit:
                // Exit asks for confirmation first; confirming runs leaveRoom2, which leaves
                // through the room type and finishes.
                DialogHelper.getConfirmHelper().showConfirm(AudioRoomActivity.this,
                        getString(R.string.hint),
                        getString(R.string.confim_exitroom),
                        getString(R.string.cancel),
                        getString(R.string.confirm),view1 -> {
                            AudioRoomActivity.this.onExitConfirmed(view1);
                        });
                break;
            case R.id.chatroom_iv_music_player_bt:
                // 播放音乐的控制
                boolean visiable = musicControlLayout.getVisibility() == View.VISIBLE;
                musicControlLayout.setVisibility(visiable ? View.GONE : View.VISIBLE);
                break;
            case R.id.chatroom_iv_music_player_list:
            case R.id.chatroom_iv_music_player_name:
                // 选择音乐
                if (roomManager.canControlMusic()) {
                    openActivityForResult(LocalMusicActivity.class, null, REQUEST_SELECT_MUSIC);
                } else {
                    DialogHelper.getToastHelper();
                    ToastUtil.showRes(this, R.string.hint_not_has_bgmusic_control_permission);
                }
                break;
            case R.id.chatroom_iv_music_player_pp:
                // 播放、暂停
                if(roomManager.canControlMusic()) {
                    // The button's selected state picks the action: selected calls pauseMusic,
                    // otherwise playMusic is called. Both receive the button, and onMusicStopped
                    // clears the selection.
                    if(musicPauseButton.isSelected()) {
                        RoomManager.pauseMusic(musicPauseButton);
                    }else {
                        roomManager.playMusic(musicPauseButton);
                    }
                }else {
                    DialogHelper.getToastHelper();
                    ToastUtil.showRes(this, R.string.hint_not_has_bgmusic_control_permission);
                }
                break;
            // Gift button loads the gift list for the anchor through the presenter; nothing
            // happens when the room has no anchor.
            case R.id.chatroom_iv_gift:
                // 打开礼物赠送界面
                if(roomManager.roomInfo.getAnchor() != null) {
                    ((AudioRoomPresenter) presenter).requestGiftList(roomManager.roomInfo.getAnchor().getId(), roomManager.roomInfo.getAnchor().getNickname());
                }
                break;
            case R.id.chatroom_iv_ranking:
                // 排行榜
                openActivity(RoomRankingActivity.class);
                break;
            // Asks RoomManager for the opposite of micOn; the icon itself is redrawn only through
            // setMicEnabled.
            case R.id.chatroom_iv_mic_control:
                // 切换麦克风的开关
                roomManager.enableMic(!micOn);
                break;
            // VIP gate, the same one chat uses: a non-anchor, non-VIP user in a room with VIP
            // intercept on and a known anchor sees the VIP dialog instead of applying.
            case R.id.chatroom_iv_mic_apply:
                // 申请上麦、给出提示框
                if(AppContext.SessionHolder.getInstance().user.getRole()!=Role.ANCHOR &&roomInfo.isEnableVipIntercept()&&!AppContext.SessionHolder.getInstance().user.isVip()&&roomManager.roomInfo.getAnchor()!=null){
                    DialogHelper.getPopupHelper();
                    AlertDialogs.showVipDialog(this,roomManager.roomInfo.getAnchor().getAvatar());
                }else{
                    RoomManager rm = RoomManager.getInstance();
                    // The apply button is unclickable from onStart until success or failure, so
                    // repeat taps can't send more applications while one is pending.
                    MicCommandCallback callback = new MicCommandCallback() {
                        @Override
                        public final void onStart() {
                            view.setClickable(false);
                        }

                        @Override
                        public final void onFail(int errorCode, String message) {
                            view.setClickable(true);
                            DialogHelper.getToastHelper();
                            ToastUtil.showText(AudioRoomActivity.this, message);
                        }

                        @Override
                        public final void onSuccess(Object data) {
                            view.setClickable(true);
                            DialogHelper.getToastHelper();
                            ToastUtil.showRes(AudioRoomActivity.this, R.string.micapply_success);
                        }
                    };
                    // The null check and the room id read happen under RoomManager's lock; outside
                    // a room the callback gets failNotInRoom instead of a request being sent.
                    synchronized (rm.lock) {
                        if(rm.roomInfo != null) {
                            String roomId = rm.roomInfo.getRoomId();
                            rm.roomApi.micApply(new RoomRequest(roomId)).compose(RxTransformers.forActivity(this))
                                    .subscribe(rm.commandObserver(callback));
                        }else {
                            rm.failNotInRoom(callback);
                        }
                    }
                }


                break;
            // Tapping the host seat avatar: what is offered depends on the room type and on who,
            // if anyone, holds mic_users element 0, the host seat.
            case R.id.chatroom_iv_room_manager_avatar:
                String selfId = AppContext.SessionHolder.getInstance().user.getId();
                RoomType2 now = roomManager.roomType;

                // Owner: an empty host seat (or a null or empty list) offers taking it with a
                // CHANGE command; the owner's own seat offers leaving it; anyone else on it can be
                // sent down by the owner.
                if(now instanceof OwnerRoomType) {
                    List<MicUserVO> list = roomManager.roomInfo.getMic_users();
                    if(list == null || list.size() <= 0 || list.get(0).getUser() == null) {
                        DialogHelper.getConfirmHelper().showConfirm(AudioRoomActivity.this,
                                getString(R.string.hint),
                                "是否上麦？",
                                "取消",
                                "上麦",view1 -> {
                                    AudioRoomActivity.requestMicUp(selfId, view1);
                                });
                    }else if(TextUtils.equals(list.get(0).getUser().getId(), selfId)){
                        DialogHelper.getConfirmHelper().showConfirm(AudioRoomActivity.this,
                                getString(R.string.hint),
                                "是否下麦？",
                                "取消",
                                "下麦",view1 -> {
                                    AudioRoomActivity.downMicById(selfId, view1);
                                });
                    }else {
                        DialogHelper.getConfirmHelper().showConfirm(AudioRoomActivity.this,
                                getString(R.string.hint),
                                "是否将房管移出下麦？",
                                "取消",
                                "下麦",view1 -> {
                                    AudioRoomActivity.downMicFromList(list, view1);
                                });
                    }
                }else if(now instanceof ManagerRoomType) {
                    // Manager: an empty host seat offers CHANGE, the manager's own seat offers
                    // downMic(0), and someone else's seat opens their info with seat position 0. A
                    // null or empty list offers nothing.
                    List<MicUserVO> list = roomManager.roomInfo.getMic_users();
                    if(list != null && list.size() > 0 && list.get(0).getUser() == null) {
                        DialogHelper.getConfirmHelper().showConfirm(AudioRoomActivity.this,
                                getString(R.string.hint),
                                "是否上麦？",
                                "取消",
                                "上麦",view1 -> {
                                    changeMicOwner(selfId, view1);
                                });
                    }else if(list != null && list.size() > 0 && TextUtils.equals(list.get(0).getUser().getId(), selfId)){
                        DialogHelper.getConfirmHelper().showConfirm(AudioRoomActivity.this,
                                getString(R.string.hint),
                                "是否下麦？",
                                "取消",
                                "下麦",view1 -> {
                                    downMicFirstSeat(view1);
                                });
                    }else if(list != null && list.size() > 0) {
                        showUserInfoDialog(list.get(0).getUser().getId(), 0);
                    }
                }else {//普通用户
                    // Other users can only view the host seat occupant's info, with no seat
                    // position.
                    List<MicUserVO> list = roomManager.roomInfo.getMic_users();
                    if(list != null && list.size() > 0 && list.get(0).getUser() !=null) {
                        showUserInfoDialog(list.get(0).getUser().getId(), null);
                    }
                }
                break;
            // 打开消息页面
            case R.id.chatroom_msg_frame:
                // Message badge opens HybridRouter's main activity class with the TAG_MSG extra
                // set to true.
                Intent intent = new Intent(this,HybridRouter.getMainActivityClass());
                intent.putExtra("TAG_MSG",true);
                startActivity(intent);
                break;
            case R.id.chatroom_unblock:
                // Admins type a user id; input type 2 is TYPE_CLASS_NUMBER, so digits only.
                // Submitting hands the text to onUnblockConfirmed.
                new MaterialDialog.Builder(this).title(R.string.unblock)
                        .inputType(2)
                        .aZ(16)
                        .positiveText(R.string.submit)
                        .input(getString(R.string.hint_unblock), "", (dialog, input) -> {
                            AudioRoomActivity.this.onUnblockConfirmed(dialog, input);
                        })
                        .show();
                break;
        }
    }

    private void onExitConfirmed(View view) {
        leaveRoom2();
    }

    /**
     * Each nickname view id belongs to one row layout. The content is cast to the message type
     * that id implies, and the matching user id (text sender, member change target, gift sender or
     * gift receiver) opens the info dialog.
     */
    private void onChatItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 用户信息弹框的逻辑
        Message msg = (Message) chatAdapter.getItem(position);
        switch (view.getId()){
            case R.id.chatroom_cr_item_chatlist_tv_nickname:
                CRTextMessage message = (CRTextMessage) msg.getContent();
                showUserInfoDialog(message.getUid(), null);
                break;
            case R.id.chatroom_item_chatlist_tv_nickname:
                RoomMemberChangedMessage message1 = (RoomMemberChangedMessage) msg.getContent();
                showUserInfoDialog(message1.getTargetUserId(), null);
                break;
            case R.id.chatroom_gift_item_chatlist_tv_nickname:
                RoomGiftMessage  message2 = (RoomGiftMessage) msg.getContent();
                showUserInfoDialog(message2.getSenderId(), null);
                break;
            case R.id.chatroom_gift_item_chatlist_tv_nickname2:
                RoomGiftMessage  message3 = (RoomGiftMessage) msg.getContent();
                showUserInfoDialog(message3.getReceiverId(), null);
                break;
            default:
                break;
        }
    }

    /**
     * A send action carrying a key event whose action isn't ACTION_DOWN returns false and is left
     * unhandled; every other call goes on. Empty text and the VIP gate consume the event with a
     * toast or the VIP dialog.
     */
    private boolean onChatInputAction(TextView receiver, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_SEND && event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        String text = chatInput.getText().toString();
        if(TextUtils.isEmpty(text)) {
            DialogHelper.getToastHelper();
            ToastUtil.showRes(AudioRoomActivity.this, R.string.hint_please_input_message);
            return true;
        }

        if(AppContext.SessionHolder.getInstance().user.getRole()!=Role.ANCHOR&& roomInfo.isEnableVipIntercept()&&!AppContext.SessionHolder.getInstance().user.isVip()&&roomManager.roomInfo.getAnchor()!=null){
            DialogHelper.getPopupHelper();
            AlertDialogs.showVipDialog(this,roomManager.roomInfo.getAnchor().getAvatar());
            return true;
        }

        RoomManager rm = this.roomManager;
        // The message goes to the room's chatroom conversation only while RoomManager holds room
        // info; the lock covers both the check and the room id read.
        synchronized (rm.lock) {
            if(rm.roomInfo != null) {
                CRTextMessage message = new CRTextMessage(text);
                RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM,
                        rm.roomInfo.getRoomId(), message, null, null, rm.chatSendCallback());
            }
        }

        //隐藏键盘
        View currentFocus = getCurrentFocus();
        // Hides the keyboard from whichever view has focus, then clears the box; returning true
        // marks the action as handled.
        if(currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        chatInput.setText("");
        return true;
    }

    /**
     * The seat listener passes the seat's 1-based view index. Owners and managers on the mic can
     * leave their own seat, view another occupant, or open the apply list for an empty seat. Off
     * the mic, they can view occupants or take an empty seat with an UP command. Ordinary users
     * can only view other occupants; tapping an empty seat or their own does nothing.
     */
    private void onMicSeatClick(View view, int position) {
        MicUserVO micInfo = micSeats.get(position - 1).getMicInfo();

        if(roomInfo == null) {
            DialogHelper.getToastHelper();
            ToastUtil.showText(this, RoomError.ROOM_NOT_JOIN_TO_ROOM.message);
            return;
        }

        // From here, position is the server seat position taken from MicUserVO, which the mic
        // commands, the apply list and the info dialog all take.
        position = micInfo.getPosition();
        String meId = AppContext.SessionHolder.getInstance().user.getId();
        RoomType2 currentRoomType = RoomManager.getInstance().roomType;

        //房主、管理
        if(currentRoomType instanceof OwnerRoomType || currentRoomType instanceof ManagerRoomType) {
            final int seatPosition = position;
            if(roomManager.isInMic()) { // 自己在麦上
                // 管理上麦，点击麦位的情况
                if(micInfo.getUser() != null) {
                    // 当前麦位有人
                    if( TextUtils.equals(micInfo.getUser().getId(), meId) ) {
                        // 是自己，弹出下麦框
                        DialogHelper.getConfirmHelper().showConfirm(AudioRoomActivity.this,
                                getString(R.string.hint),
                                "是否下麦？",
                                "取消",
                                "下麦",view1 -> {
                                    AudioRoomActivity.this.downMicAt(seatPosition, view1);
                                });
                    }else {
                        // 查看用户信息
                        showUserInfoDialog(micInfo.getUser().getId(), position);
                    }
                }else {
                    // 当前麦位空，弹出上麦申请列表
                    DialogHelper.getPopupHelper();
                    // The apply list fragment learns which seat to fill through targetPosition.
                    FragmentManager manager = getSupportFragmentManager();
                    RoomMicApplyListFragment dialog =  new RoomMicApplyListFragment();
                    dialog.setCancelable(true);
                    dialog.targetPosition = position;
                    dialog.show(manager, "mic_apply_list");
                }
            }else {
                // 房主、管理没上麦
                // 如果有人
                if(micInfo.getUser() != null) {
                    // 查看用户信息
                    showUserInfoDialog(micInfo.getUser().getId(), position);
                }else {
                    // 没有人
                    DialogHelper.getConfirmHelper().showConfirm(AudioRoomActivity.this,
                            getString(R.string.hint),
                            "是否上麦？",
                            "取消",
                            "上麦",view1 -> {
                                AudioRoomActivity.this.upMicWithVo(micInfo, meId, view1);
                            });
                }
            }
        }else {
            //普通用户
            if(micInfo.getUser() != null) {
                // 有人
                if(!TextUtils.equals(micInfo.getUser().getId(), meId)) {
                    // 不是自己
                    // 查看用户信息
                    showUserInfoDialog(micInfo.getUser().getId(), position);
                }
            }
        }
    }

    /**
     * Leaves the given server seat position through RoomManager.downMic.
     */
    private static void downMicAt(int seatPosition, View view1) {
        RoomManager.getInstance().downMic(seatPosition);
    }

    /**
     * Sends UP for the tapped seat's own position with the current user's id.
     */
    private static void upMicWithVo(MicUserVO micInfo, String meId, View view1) {
        RoomManager.getInstance().sendMicCommand(micInfo.getPosition(),
                meId,
                MicCmd.UP,
                null);
    }

    /**
     * Position 0 is the host seat; DOWN with the caller's own id takes them off it.
     */
    private static void downMicById(String selfId, View view1) {
        RoomManager.getInstance().sendMicCommand(0,
                selfId,
                MicCmd.DOWN,
                null);
    }

    /**
     * Sends DOWN at position 0 for whoever holds list index 0, the host seat.
     */
    private static void downMicFromList(List<MicUserVO> list, View view1) {
        RoomManager.getInstance().sendMicCommand(0,
                list.get(0).getUser().getId(),
                MicCmd.DOWN,
                null);
    }

    /**
     * Sends CHANGE at position 0 with the owner's id; changeMicOwner sends the same command for
     * managers.
     */
    private static void requestMicUp(String selfId, View view1) {
        RoomManager.getInstance().sendMicCommand(0,
                selfId,
                MicCmd.CHANGE,null);
    }

    private static void changeMicOwner(String selfId, View view1) {
        RoomManager.getInstance().sendMicCommand(0,
                selfId,
                MicCmd.CHANGE,
                null);
    }

    /**
     * Leaves host seat position 0 through downMic rather than a DOWN command.
     */
    private static void downMicFirstSeat(View view1) {
        RoomManager.getInstance().downMic(0);
    }

    /**
     * Treats the typed text as a user id and asks the room API to unblock it in the current room.
     * Success and failure each end in a toast, and outside a room failNotInRoom reports instead.
     */
    private void onUnblockConfirmed(MaterialDialog dialog, CharSequence input) {
        dialog.dismiss();
        RoomManager rm = this.roomManager;
        String userId = input.toString();

        MicCommandCallback callback = new MicCommandCallback() {
            @Override
            public final void onStart() {

            }

            @Override
            public final void onFail(int errorCode, String message) {
                DialogHelper.getToastHelper();
                ToastUtil.showText(AudioRoomActivity.this, message);
            }

            @Override
            public final void onSuccess(Object data) {
                DialogHelper.getToastHelper();
                ToastUtil.showRes(AudioRoomActivity.this, R.string.unblock_user_success);
            }
        };

        synchronized (rm.lock) {
            if(rm.roomInfo != null) {
                String roomId = rm.roomInfo.getRoomId();
                KickRoomRequest request = new KickRoomRequest(roomId, userId);
                rm.roomApi.unBlocked(request).compose(RxTransformers.forActivity(this)).subscribe(rm.commandObserver(callback));
            }else {
                rm.failNotInRoom(callback);
            }
        }
    }

    /**
     * Opens the user info sheet with the current room type and a seat position: a seat's position
     * for seat taps, 0 for the host seat, null elsewhere. Its actions either mention the user in
     * the chat box or open the gift list aimed at them.
     */
    private void showUserInfoDialog(String uid, Integer position) {
        DialogHelper.getPopupHelper();
        AlertDialogs.showUserInfo(
                getSupportFragmentManager(),
                uid,
                roomManager.roomType,
                position,
                new RoomUserInfoDialog.UserActionListener() {
                    @Override
                    public final void atUser(String nickname) {
                        // Appends "@nickname " with a trailing space so typing continues after the
                        // mention, then forces the keyboard up.
                        chatInput.append("@" + nickname + " ");
                        InputMethodManager inputM = (InputMethodManager) AudioRoomActivity.this
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputM.showSoftInput(chatInput, InputMethodManager.SHOW_FORCED);
                        inputM.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }

                    @Override
                    public final void giftUser(String id, String nickname) {
                        ((AudioRoomPresenter) presenter).requestGiftList(id, nickname);
                    }
                });
    }


    /**
     * Redraws every seat from a mic user list: element 0 is the host seat shown in the manager
     * area, and the remaining elements map to seat views by position. A null list leaves all views
     * as they were. Synchronized, so two refreshes on this activity can't interleave their view
     * updates.
     */
    private synchronized void refreshMicSeats(
            List<MicUserVO> list) {
        if(list == null) {
            return;
        }
        //房主麦位
        MicUserVO managerMicInfo = list.get(0);


        // An occupied host seat shows name, coins, avatar and role; an empty one resets to a blank
        // name, a hidden coin count of 0, the empty seat image and no role label.
        if(managerMicInfo.getUser() != null) {
            managerNicknameText.setText(managerMicInfo.getUser().getNickname());
            managerCoinText.setVisibility(View.VISIBLE);
            managerCoinText.setText(managerMicInfo.getCoins()+"");
            ImageLoader.load(managerMicInfo.getUser().getAvatar(), managerAvatarView);
            managerMicRoleText.setVisibility(View.VISIBLE);
            managerMicRoleText.setText(managerMicInfo.getUser().getRole().getDesc());
        }else {
            managerNicknameText.setText("");
            managerCoinText.setVisibility(View.INVISIBLE);
            managerCoinText.setText("0");
            managerAvatarView.setImageResource(R.drawable.chatroom_bg_mic_seat_empty);
            managerMicRoleText.setVisibility(View.GONE);
        }

        //普通麦位
        this.resetSeatIndexes();

        int seatCnt = micSeats.size(); // 8


        // Server positions are 1-based: position 3 fills micSeats index 2, and position 9 gives
        // index 8, which is not below 8 and is skipped.
        for(MicUserVO seatInfo : list.subList(1, list.size())) {
            int position = seatInfo.getPosition() - 1;
            if(position < seatCnt) {
                MicSeatView seat = micSeats.get(position);
                // onMicSeatClick and onSpeakingUsers later read the micInfo stored on the view.
                seat.micInfo = seatInfo;
                String uid = null;
                int micStat = seatInfo.getState();
                //补充文字信息
                if(seatInfo.getUser() != null) {
                    uid = seatInfo.getUser().getId();
                    seat.coinText.setVisibility(View.VISIBLE);
                    seat.coinText.setText(seatInfo.getCoins()+"");
                }else {
                    seat.coinText.setVisibility(View.INVISIBLE);
                    seat.coinText.setText("0");
                }

                seat.nameText.setText("");

                // Role label only for owners and managers sitting on an ordinary seat.
                if(seatInfo.getUser() != null
                        && (seatInfo.getUser().getRole() == RoomRole.OWNER || seatInfo.getUser().getRole() == RoomRole.MANAGER)) {
                    seat.roleText.setVisibility(View.VISIBLE);
                    seat.roleText.setText(seatInfo.getUser().getRole().getDesc());
                }else {
                    seat.roleText.setVisibility(View.GONE);
                }

                String meId = AppContext.SessionHolder.getInstance().user.getId();
                // Branch order matters. An empty unlocked seat shows as open, and LOCKED wins over
                // any occupant. Only HOLD or FORBID draws the occupant: the current user appears
                // as "me" in blue, others by nickname in white.
                if(TextUtils.isEmpty(uid) && !MicState.isState(micStat, MicState.LOCKED)) {
                    // 开放麦位，可以直接上麦
                    seat.showEmpty();
                }else if(MicState.isState(micStat, MicState.LOCKED)) {
                    // 关闭麦位
                    seat.avatarView.setImageDrawable(seat.getResources().getDrawable(R.drawable.chatroom_bg_mic_seat_lock));
                    seat.avatarView.setBackground(null);
                }else if(MicState.isState(micStat, MicState.HOLD)
                        || MicState.isState(micStat, MicState.FORBID)){
                    seat.setMicSeatAvatar(seatInfo.getUser().getAvatar());
                    if(meId.equals(uid)) {
                        seat.nameText.setText(seat.getResources().getText(R.string.me));
                        seat.nameText.setTextColor(seat.getResources().getColor(R.color.text_blue));
                    }else {
                        seat.nameText.setText(seatInfo.getUser().getNickname());
                        seat.nameText.setTextColor(seat.getResources().getColor(R.color.color_white));
                    }
                }

                // FORBID also marks the seat's mic as muted; every other state clears the mute
                // mark.
                if(MicState.isState(micStat, MicState.FORBID)) {
                    seat.setMicMuteState(true);
                }else {
                    seat.setMicMuteState(false);
                }
            }
        }

        // After the seats, the bottom controls follow this user's own seat. The apply button shows
        // only for non-admins off the mic, and off the mic the mic icon is off and the music
        // player hidden.
        boolean inMic = roomManager.isInMic();
        boolean forbidded = roomManager.isForbid();
        micApplyView.setVisibility(roomManager.roomType.isAdmin() ?
                View.GONE : !inMic ? View.VISIBLE : View.GONE);

        if(!inMic) {
            setMicEnabled(false);
            musicPlayerLayout.setVisibility(View.GONE);
        }else {
            // On the mic but forbidden: music pauses and the mic icon is off. Otherwise the icon
            // follows micMuted. In both cases only admins see the music player.
            if(forbidded) {
                musicPlayerLayout.setVisibility(roomManager.roomType.isAdmin() ? View.VISIBLE : View.GONE);
                RoomManager.pauseMusic(musicPauseButton);
                setMicEnabled(false);
            }else {
                musicPlayerLayout.setVisibility(roomManager.roomType.isAdmin() ? View.VISIBLE : View.GONE);
                setMicEnabled(roomManager.micMuted ? false : true);
            }
        }

        // Only admins see the unblock entry.
        unblockText.setVisibility(roomManager.roomType.isAdmin() ? View.VISIBLE : View.GONE);
    }

    /**
     * 按麦位顺序重新初始化麦位状态
     */
    private void resetSeatIndexes() {

        // Indexes are 1-based here, as in the init in initView.
        int cnt = micSeats.size();
        for(int i = 0; i < cnt; i++) {
            final MicSeatView seat = micSeats.get(i);
            seat.init(i+1); // 状态初始化
        }
    }


    /**
     * room_title_format receives the title and member count; onMemberCountChanged reuses it with
     * the live count.
     */
    private void setRoomTitle(String title, int count) {
        titleText.setText(getString(R.string.room_title_format, title, count));
    }



    private void setMicApplyCount(int applyCount) {
        micApplyCountText.setText(getString(R.string.room_mic_apply_count, applyCount));
    }

    /**
     * Moves the input bar above the keyboard: show true with height 600 gives a bottom margin of
     * 600, and show false resets it to 0.
     */
    public final void adjustInputMargin(boolean show, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inputContainer.getLayoutParams();
        params.bottomMargin = show ? height : 0;
        inputContainer.setLayoutParams(params);
    }

    /**
     * Keeps the stored title and updates only the count.
     */
    @Override
    public final void onMemberCountChanged(int memCount) {
        setRoomTitle(roomInfo.getTitle(), memCount);
    }

    @Override
    public final void onApplyCountChanged(int applyCount) {
        setMicApplyCount(applyCount);
    }

    /**
     * Stores the state for the mic toggle and swaps the icon between live and muted.
     */
    @Override
    public final void setMicEnabled(boolean micOn) {
        this.micOn = micOn;
        micControlView.setImageDrawable(
                getResources().getDrawable(
                        micOn?  R.drawable.ic_mic_white : R.drawable.ic_mic_white_mute));
    }

    /**
     * Every seat list pushed by RoomManager repaints all seats.
     */
    @Override
    public final void onMicUsersUpdated(List<MicUserVO> updatedMicUsers) {
        refreshMicSeats(updatedMicUsers);
    }

    /**
     * Restores the choose-music hint and unselects the pause button, so the next tap on it plays.
     */
    @Override
    public final void onMusicStopped() {
        musicNameText.setText(R.string.hint_please_choose_a_music);
        musicPauseButton.setSelected(false);
    }

    /**
     * Appends the message to the chat list and scrolls to it; gift messages also feed the banner
     * slots and the full-screen animation.
     */
    @Override
    public void onMessageEvent(Message message) {
        if(chatAdapter != null) {
            chatAdapter.addData(message);
            chatRecyclerView.smoothScrollToPosition(chatAdapter.getItemCount());
        }

        if(message.getContent() instanceof RoomGiftMessage) {
            RoomGiftMessage msg = (RoomGiftMessage)message.getContent();
            if(giftView != null) {
                GiftQueueController controller = giftView.controller;
                // 正在展示同一礼物时只累加数量
                GiftItemView sameGiftView = null;
                for(GiftItemView itemView : controller.itemViews) {
                    // "Identical" means RoomGiftMessage.equals returns true.
                    if(itemView.showing && itemView.giftMessage.equals(msg)) {
                        sameGiftView = itemView;
                        break;
                    }
                }
                // A showing slot with an equal gift only grows its count: a slot at 3 plus a new
                // message of 2 shows 5.
                if(sameGiftView != null) {
                    sameGiftView.setRepeatCount(msg.getGiftCount() + sameGiftView.getRepeatCount());
                }else {
                    // A new gift is queued first; the first idle slot, if any, starts playing, and
                    // with all three slots busy it waits in the queue.
                    controller.giftQueue.enqueue(msg);
                    GiftItemView idleView = null;
                    for(GiftItemView itemView : controller.itemViews) {
                        if(!itemView.showing) {
                            idleView = itemView;
                            break;
                        }
                    }
                    if(idleView != null) {
                        controller.play(idleView);
                    }
                }
            }

            // The SVGA animation plays for every gift message, merged or not, with the receiver id
            // passed along.
            GiftAnimManager.Holder.getInstance().playGiftAnim(giftSvgaView, msg.getGiftSvg(),msg.getReceiverId());
        }
    }

    @Override
    public final void onJoinError(int errorCode) {
        DialogHelper.getToastHelper();
        // Join error codes are turned into RoomError messages for the toast.
        ToastUtil.showText(this, RoomError.fromCode(errorCode).message);
    }

    /**
     * Being kicked only shows a toast; the screen stays open.
     */
    @Override
    public final void onKickedByOwner() {
        DialogHelper.getToastHelper();
        ToastUtil.showRes(this, R.string.hint_kick_by_owner);
    }

    /**
     * A ban clears RoomManager's room state before closing the screen.
     */
    @Override
    public final void onBannedByOwner() {
        roomManager.clearRoom();
        DialogHelper.getToastHelper();
        ToastUtil.showRes(this, R.string.hint_ban_by_owner);
        finish();
    }

    /**
     * Both a leave failure and the time limit show a toast, then leave through leaveRoom2 3000 ms
     * later on the main handler.
     */
    @Override
    public final void onLeaveRoomError() {
        DialogHelper.getToastHelper();
        ToastUtil.showRes(this, R.string.toast_error_leave_room_because_error);
        HandlerUtils.getMainHandler().postDelayed(() -> AudioRoomActivity.this.leaveRoomAfterError(), 3000L);
    }

    private void leaveRoomAfterError() {
        leaveRoom2();
    }

    @Override
    public final void onOverTimeLimit() {
        DialogHelper.getToastHelper();
        ToastUtil.showRes(this, R.string.toast_room_exist_over_time_limit);
        HandlerUtils.getMainHandler().postDelayed(() -> AudioRoomActivity.this.leaveRoomAfterTimeout(), 3000L);
    }

    private void leaveRoomAfterTimeout() {
        leaveRoom2();
    }

    /**
     * Pairs with showGiftDialog and onGiftListError, which both hide this loading dialog.
     */
    @Override
    public final void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void onGiftListError(String message) {
        hideLoadingDialog();
        DialogHelper.getToastHelper();
        ToastUtil.showText(this, message);
    }

    /**
     * Shows the gift list for the chosen receiver and keeps the dialog so the listener can dismiss
     * it. Recharge opens the pay dialog or BuyCoinActivity, depending on
     * AppContext.shouldShowPayDialog.
     */
    @Override
    public final void showGiftDialog(List<GiftListResponse> giftListResponses, String cardId, String name) {
        hideLoadingDialog();
        DialogHelper.getPopupHelper();
        this.giftDialog = AlertDialogs.showGiftList(this, giftListResponses, cardId, name, true, new GiftListDialog.GiftSendListener() {
            @Override
            public final void onRecharge() {
                AppContext.SessionHolder.getInstance();
                if(AppContext.shouldShowPayDialog()) {
                    DialogHelper.getPopupHelper().showPayDialog(AudioRoomActivity.this, PayEntry.SEND_GIFT);
                }else{
                    BuyCoinActivity.start(AudioRoomActivity.this, PayEntry.SEND_GIFT);
                }
            }

            @Override
            public final void onGiftSend(boolean shouldSend, String toCardId, GiftListResponse result) {
                // A send needs both a chosen gift and a receiver; if either is missing, the dialog
                // stays open and a toast explains.
                if(result == null) {
                    DialogHelper.getToastHelper();
                    ToastUtil.showRes(AudioRoomActivity.this, R.string.hint_please_choose_a_gift);
                    return;
                }
                if(toCardId == null) {
                    DialogHelper.getToastHelper();
                    ToastUtil.showRes(AudioRoomActivity.this, R.string.hint_please_choose_a_gift_receiver);
                    return;
                }
                // 发起请求，关闭界面，判断结果
                if(shouldSend) {
                    // Sending closes the dialog first; the request carries the room id, count,
                    // gift id and receiver id.
                    giftDialog.dismiss();
                    // 发送请求
                    SendGiftRoomRequest request = new SendGiftRoomRequest();
                    request.setRid(roomManager.roomInfo.getRoomId());
                    request.setCount(result.getCnt());
                    request.setGid(result.getId());
                    request.setUid(toCardId);
                    AudioRoomPresenter roomPresenter = (AudioRoomPresenter) AudioRoomActivity.this.presenter;
                    // Total cost handed to SendGiftReply: 10 coins per gift at a count of 5 gives
                    // 50.
                    int totalCoins = result.getCoins() * result.getCnt();
                    result.getSvg();
                    ((AudioRoomModel) roomPresenter.model).api.sendRoomGift(request)
                            .compose(RxTransformers.forProvider((com.trello.rxlifecycle2.LifecycleProvider) roomPresenter.getView()))
                            .subscribe(new SendGiftReply(roomPresenter, totalCoins));
                }else {
                    // With shouldSend false the dialog closes and the same recharge route as
                    // onRecharge follows.
                    giftDialog.dismiss();
                    AppContext.SessionHolder.getInstance();
                    if(AppContext.shouldShowPayDialog()) {
                        DialogHelper.getPopupHelper().showPayDialog(AudioRoomActivity.this, PayEntry.SEND_GIFT);
                    }else{
                        BuyCoinActivity.start(AudioRoomActivity.this, PayEntry.SEND_GIFT);
                    }
                }
            }
        });
    }

    @Override
    public final void onToastError(String message) {
        DialogHelper.getToastHelper();
        ToastUtil.showText(this, message);
    }

    /**
     * Each resume re-picks the audio route after switching to communication mode. A Bluetooth
     * headset gets SCO with the speaker off, a wired headset gets the speaker off, and otherwise
     * the speaker is on. The floating room view is hidden on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 根据耳机状态切换声音输出
        RoomManager rm = this.roomManager;
        if(rm.audioManager != null) {
            rm.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            if(AudioUtils.isBluetoothHeadsetOn()) {
                rm.audioManager.startBluetoothSco();
                rm.audioManager.setBluetoothScoOn(true);
                rm.audioManager.setSpeakerphoneOn(false);
            }else if(AudioUtils.isWiredHeadsetOn(BaseApp.application)) {
                rm.audioManager.setSpeakerphoneOn(false);
            }else {
                rm.audioManager.setSpeakerphoneOn(true);
            }
        }
        FloatViewManager.Holder.getInstance().hide();
    }


    /**
     * Leaves through the current room type when one is set, then finishes the screen either way.
     */
    private void leaveRoom2() {
        if(roomManager.roomType != null) {
            roomManager.roomType.leaveRoom(null);
        }
        finish();
    }

    /**
     * A chosen song updates the name and, when music control is allowed, starts the RongRTC mixer
     * on its file. Playback then starts, and the seek bar's current volume is applied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing.
        if(RESULT_OK == resultCode) {
            if(requestCode == REQUEST_SELECT_MUSIC) {
                // LocalMusicActivity's result carries the Song under the "song" extra.
                Song song = (Song) data.getExtras().getSerializable("song");
                musicNameText.setText(song.getName());
                //本地播放音乐
                if(roomManager.canControlMusic()){
                    RongRTCAudioMixer mixer = RongRTCAudioMixer.getInstance();
                    mixer.startMix(BaseApp.application, song.getPath(), 1, true);
                }
                roomManager.playMusic(musicPauseButton);
                roomManager.setMusicVolume(musicSeekBar.getProgress());
            }
        }
    }

    /**
     * Detaches this screen from RoomManager events before the base class releases its own.
     */
    @Override
    public final void releaseRoomCallback() {
        roomManager.roomCallback = null;
        super.releaseRoomCallback();
    }

    /**
     * Entry point for opening a room. When not in a room, it joins with a loading dialog and opens
     * the screen on success. When already in the same room, it just reopens the screen. When in
     * another room, owners confirm first and others leave at once, and then LeaveRoomCallback and
     * JoinRoomCallback carry out the join and open the screen.
     */
    public static void joinRoom(final Context context, final String roomId) {
        DialogHelper.getConfirmHelper();
        // The loading dialog is created here but shown only from a callback's onStart.
        final Dialog dialog = LoadingDialog.create(context, context.getString(R.string.joining));
        if(!RoomManager.getInstance().isInRoom()) {
            RoomManager.getInstance().joinRoom(roomId, new MicCommandCallback() {
                @Override
                public final void onStart() {
                    dialog.show();
                }

                @Override
                public final void onFail(int errorCode, String message) {
                    dialog.dismiss();
                    DialogHelper.getToastHelper();
                    ToastUtil.showText(context, message);
                }

                @Override
                public final void onSuccess(Object data) {
                    dialog.dismiss();
                    Intent intent = new Intent(context, AudioRoomActivity.class);
                    context.startActivity(intent);
                }
            });
        }else {
            // Same room id: the screen is reopened without joining again.
            if(TextUtils.equals(RoomManager.getInstance().roomInfo.getRoomId(), roomId)) {
                //如果已经进入了房间。。。
                Intent intent = new Intent(context, AudioRoomActivity.class);
                context.startActivity(intent);
            }else {
                // Only owners are asked before leaving their current room.
                if(RoomManager.getInstance().roomType instanceof OwnerRoomType) {
                    DialogHelper.getConfirmHelper().showConfirm(context,
                            context.getString(R.string.hint),
                            context.getString(R.string.hint_join_diff_room),
                            context.getString(R.string.cancel),
                            context.getString(R.string.leave),view1 -> {
                                AudioRoomActivity.leaveRoomAndJoin(context, dialog, roomId, view1);
                            });
                }else {
                    AudioRoomActivity.leaveRoomThenJoin(context, dialog, roomId);
                }
            }
        }
    }

    private static void leaveRoomAndJoin(Context context, Dialog dialog, String roomId, View view1) {
        leaveRoomThenJoin(context, dialog, roomId);
    }

    /**
     * Leaving goes through RoomManager; the chained callbacks carry the dialog, room id and
     * context on to the join.
     */
    private static void leaveRoomThenJoin(Context context, Dialog dialog, String roomId) {
        RoomManager.getInstance().leaveRoom(new LeaveRoomCallback(dialog, roomId, context));
    }

    /**
     * Lights ripples for speaking users; a null or empty list changes nothing. The host ripple's
     * animator starts unless it is already running. A listed seat occupant gets one circle only
     * when the seat ripple has none, so repeated reports don't stack circles. lastSpeakTime is
     * refreshed only when keepAliveTime is above 0.
     */
    @Override
    public final void onSpeakingUsers(List<String> users) {
        com.orhanobut.logger.Logger.e(String.valueOf(users));
        if(users == null || users.size() == 0) {
            return;
        }
        if(roomInfo.getMic_users() != null
                && roomInfo.getMic_users().size() > 0
                && roomInfo.getMic_users().get(0).getUser() != null
                && users.contains(roomInfo.getMic_users().get(0).getUser().getId())) {

            // 房主位说话波纹
            RoomManagerRippleView rippleView = this.managerRippleView;
            rippleView.speaking = true;
            if(rippleView.keepAliveTime > 0L) {
                rippleView.lastSpeakTime = System.currentTimeMillis();
            }
            if(!rippleView.animator.isRunning()) {
                rippleView.animator.start();
            }
        }

        for(MicSeatView mcv : micSeats) {
            String uid = null;
            // Occupants come from the MicUserVO that refreshMicSeats stored on each seat.
            if(mcv.getMicInfo().getUser() != null) {
                uid = mcv.getMicInfo().getUser().getId();
            }

            if(uid!= null && users.contains(uid)) {

                // 麦位说话波纹
                MicSeatRippleView ripple = mcv.rippleView;
                ripple.speaking = true;
                if(ripple.keepAliveTime > 0L) {
                    ripple.lastSpeakTime = System.currentTimeMillis();
                }
                if(ripple.circles.size() == 0) {
                    ripple.circles.add(ripple.new Circle(ripple.startOffset));
                }
            }
        }
    }

    /**
     * The gift code casts presenter to AudioRoomPresenter, which holds because this factory
     * creates it.
     */
    @Override
    public final BasePresenter createPresenter() {
        return new AudioRoomPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_audioroom;
    }
}
