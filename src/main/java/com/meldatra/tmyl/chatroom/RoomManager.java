package com.meldatra.tmyl.chatroom;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.emums.RoomRole;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.bean.other.RoomStashData;
import com.meldatra.tmyl.bean.other.Song;
import com.meldatra.tmyl.bean.request.ControlMicRequest;
import com.meldatra.tmyl.bean.request.EditRoomNoticeRequest;
import com.meldatra.tmyl.bean.request.OpenRoomRequest;
import com.meldatra.tmyl.bean.request.RoomRequest;
import com.meldatra.tmyl.bean.response.MicUserVO;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.callback.RoomStateListener;
import com.meldatra.tmyl.message.content.MicApplyChangeMessage;
import com.meldatra.tmyl.message.content.RoomGiftMessage;
import com.meldatra.tmyl.message.content.RoomMicPositionControlMessage;
import com.meldatra.tmyl.message.content.RoomMemberChangedMessage;
import com.meldatra.tmyl.message.content.RoomMemberCountInfoMessage;
import com.meldatra.tmyl.message.content.RoomNoticeMessage;
import com.meldatra.tmyl.chatroom.callback.MicCommandCallback;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;
import com.meldatra.tmyl.chatroom.role.ManagerRoomType;
import com.meldatra.tmyl.chatroom.role.OwnerRoomType;
import com.meldatra.tmyl.chatroom.type.RoomType2;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.network.ServiceFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.rongcloud.rtc.RongRTCAudioMixer;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The room the user is in: joins, opens and leaves rooms through the backend, joins the room's
 * IM chat room, keeps the room info, the user's role and the mic seats, and passes the room's
 * messages to the room screen (roomCallback).
 */
public class RoomManager {

    private static final RoomManager INSTANCE = new RoomManager();
    private static final String ROOM_ACTIVITY_PACKAGE = "com.meldatra.tmyl.view.activity.dating.";

    public RoomInfoResponse roomInfo;
    /** The same room as roomInfo, under the name the mic dialogs use. */
    public RoomInfoResponse currentRoom;
    public RoomType2 roomType;
    public RoomCallback roomCallback;
    public boolean micMuted;
    /** Guards reads of roomInfo that must not see it change in between. */
    public final Object lock = new Object();
    public AudioManager audioManager;
    public SAPI api;
    public SAPI roomApi;

    private Context context;
    private RoomStateListener roomListener;
    private final RoomStashData stashData = new RoomStashData();
    private final MusicPlayer musicPlayer = new MusicPlayer();
    private final RtcManager rtcManager = new RtcManager();
    private boolean forbidden;
    private final List<MicVO> micStates = new ArrayList<>();

    private final RongIMClient.OnReceiveMessageListener messageListener = (message, left) -> onRoomMessage(message);

    public static RoomManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        api = api();
        roomApi = api;
        // The messages the room's server sends into its chat room.
        RongIMClient.registerMessageType(Arrays.<Class<? extends MessageContent>>asList(RoomGiftMessage.class,
                MicApplyChangeMessage.class, RoomMicPositionControlMessage.class));
        RongIMClient.registerMessageType(Arrays.<Class<? extends MessageContent>>asList(RoomMemberChangedMessage.class,
                RoomNoticeMessage.class, RoomMemberCountInfoMessage.class));
    }

    private SAPI api() {
        return ServiceFactory.getInstance().create(SAPI.class);
    }

    public boolean isInRoom() {
        return roomInfo != null;
    }

    public RoomInfoResponse getRoomInfo() { return roomInfo; }
    public RoomInfoResponse getCurrentRoom() { return roomInfo; }
    public RoomInfoResponse getRoom() { return roomInfo; }
    public RoomStashData getCurrentRoomInfo() { return stashData; }
    public RoomStashData getRoomStashData() { return stashData; }
    public RoomType2 getRole() { return roomType; }
    public MusicPlayer getMusicPlayer() { return musicPlayer; }
    public RtcManager getRtcManager() { return rtcManager; }
    public RongIMClient.OnReceiveMessageListener getMessageListener() { return messageListener; }

    public void setRoomCallback(RoomCallback callback) {
        this.roomCallback = callback;
    }

    public void setRoomListener(RoomStateListener listener) {
        this.roomListener = listener;
    }

    /** Sets the room the user is in (null: none) with the role the server gave. */
    public void setCurrentRoom(RoomInfoResponse info) {
        roomInfo = info;
        currentRoom = info;
        forbidden = false;
        if (info == null) {
            roomType = null;
            micMuted = false;
            musicPlayer.stop();
            RongRTCAudioMixer.getInstance().stopMix();
            rtcManager.clear();
            micStates.clear();
            return;
        }
        stashData.initRoomStashData(info);
        RoomRole role = info.getRole();
        roomType = role == RoomRole.OWNER ? new OwnerRoomType()
                : role == RoomRole.MANAGER ? new ManagerRoomType() : new RoomType2();
        if (!(roomType instanceof OwnerRoomType)) {
            roomType.setSpeaker(getMicIndex(selfId()) != null);
        }
    }

    /** Messages of the current room's chat room go to the room screen; others are left alone. */
    private boolean onRoomMessage(Message message) {
        if (roomInfo == null || message.getConversationType() != Conversation.ConversationType.CHATROOM
                || !TextUtils.equals(message.getTargetId(), roomInfo.getId())) {
            return false;
        }
        MessageContent content = message.getContent();
        if (content instanceof RoomNoticeMessage) {
            // The owner's new notice is the room's (the notice editor reads it); the chat shows it too.
            roomInfo.setNotice(((RoomNoticeMessage) content).getNotice());
        }
        if (content instanceof RoomMicPositionControlMessage) {
            RoomMicPositionControlMessage seats = (RoomMicPositionControlMessage) content;
            seatsChanged(seats.getMic_users());
            // The owner kicked this user off a seat: the screen says so.
            if (seats.getCmd() == MicCmd.KICK && TextUtils.equals(seats.getTargetUserId(), selfId()) && roomCallback != null) {
                roomCallback.onKickedByOwner();
            }
        } else if (content instanceof RoomMemberChangedMessage && ((RoomMemberChangedMessage) content).isBanned()) {
            // The owner banned a user: the banned user's screen clears the room and closes; it is no chat line.
            if (TextUtils.equals(((RoomMemberChangedMessage) content).getTargetUserId(), selfId()) && roomCallback != null) {
                roomCallback.onBannedByOwner();
            }
        } else if (content instanceof RoomMemberCountInfoMessage) {
            if (roomCallback != null) {
                roomCallback.onMemberCountChanged(((RoomMemberCountInfoMessage) content).getMemCount());
            }
        } else if (content instanceof MicApplyChangeMessage) {
            if (roomCallback != null) {
                roomCallback.onApplyCountChanged(((MicApplyChangeMessage) content).getCount());
            }
        } else if (roomCallback != null) {
            roomCallback.onMessageEvent(message);
        }
        return true;
    }

    /** The seats as the server now has them: the user's own seat state follows, then the screen. */
    private void seatsChanged(List<MicUserVO> seats) {
        if (seats == null) {
            return;
        }
        roomInfo.setMic_users(seats);
        if (!(roomType instanceof OwnerRoomType)) {
            roomType.setSpeaker(getMicIndex(selfId()) != null);
        }
        if (roomCallback != null) {
            roomCallback.onMicUsersUpdated(seats);
        }
    }

    // ---- joining and leaving ----

    public void joinRoom(final String roomId, final MicCommandCallback callback) {
        api().joinRoom(new RoomRequest(roomId))
                .compose(RxSchedulers.<RoomInfoResponse>ioToMainWithLifecycle(null))
                .subscribe(new ResponseObserver<RoomInfoResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(RoomInfoResponse info) {
                        enteredRoom(info);
                        if (callback != null) {
                            callback.onSuccess(info);
                        }
                    }

                    @Override
                    public void onFail(ApiError error) {
                        if (callback != null) {
                            callback.onFail(RoomError.ROOM_JOIN_FAILED.code, error.getErrorMessage());
                        }
                    }
                });
    }

    private void enteredRoom(RoomInfoResponse info) {
        setCurrentRoom(info);
        RongIMClient.getInstance().joinChatRoom(info.getId(), -1, null);
    }

    /** Joins the room (leaving another one first) and opens its screen for the room's mode. */
    public void enterRoom(final Context from, final String roomId, final RoomMode mode, String rmid, boolean floating) {
        if (isInRoom() && TextUtils.equals(roomInfo.getId(), roomId)) {
            openRoomScreen(from, mode);
            return;
        }
        final MicCommandCallback join = new MicCommandCallback() {
            @Override
            public void onSuccess(Object data) {
                openRoomScreen(from, mode != null ? mode : roomInfo.getMode());
            }

            @Override
            public void onFail(int errorCode, String message) {
                ToastHelper.getInstance().showToast(from, message);
            }
        };
        if (isInRoom()) {
            leaveRoom(new MicCommandCallback() {
                @Override
                public void onSuccess(Object data) {
                    joinRoom(roomId, join);
                }

                @Override
                public void onFail(int errorCode, String message) {
                    ToastHelper.getInstance().showToast(from, message);
                }
            });
        } else {
            joinRoom(roomId, join);
        }
    }

    public void joinRoom(Context from, String roomId, RoomMode mode, String rmid, boolean floating) {
        enterRoom(from, roomId, mode, rmid, floating);
    }

    /** A private (locked) date room charges per minute: the price is confirmed before entering. */
    public void enterPrivateRoom(final Context from, Object host, final String roomId, int price) {
        if (price <= 0) {
            enterRoom(from, roomId, RoomMode.LOCK_3P, null, false);
            return;
        }
        ToastHelper.getInstance().showConfirmDialog(from, "提示", "进入专属房间 " + price + " 金币/分钟", "取消", "进入",
                v -> enterRoom(from, roomId, RoomMode.LOCK_3P, null, false));
    }

    public void enterLockedRoom(Context from, Object host, String roomId, int price) { enterPrivateRoom(from, host, roomId, price); }
    public void enterLockRoom(Context from, Object host, String roomId, int price) { enterPrivateRoom(from, host, roomId, price); }
    public void joinLockedRoom(Context from, Object host, String roomId, int price) { enterPrivateRoom(from, host, roomId, price); }

    private void openRoomScreen(Context from, RoomMode mode) {
        String screen;
        if (mode == RoomMode.LIVE_1P) {
            screen = "VideoP1RoomActivity";
        } else if (mode == RoomMode.LOCK_3P || mode == RoomMode.OPEN_3P) {
            screen = "VideoP3RoomActivity";
        } else if (mode == RoomMode.CHAT_7P) {
            screen = "VideoP7RoomActivity";
        } else {
            screen = "AudioRoomActivity";
        }
        Context c = from != null ? from : context;
        Intent intent = new Intent().setClassName(c.getPackageName(), ROOM_ACTIVITY_PACKAGE + screen);
        if (from == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(intent);
    }

    public void openRoom(Object lifecycle, OpenRoomRequest request, final RoomCallback<RoomInfoResponse> callback) {
        api().openRoom(request)
                .compose(RxSchedulers.<RoomInfoResponse>ioToMainWithLifecycle(lifecycle))
                .subscribe(new ResponseObserver<RoomInfoResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        callback.onStart();
                    }

                    @Override
                    public void onSuccess(RoomInfoResponse info) {
                        callback.onSuccess(info);
                    }

                    @Override
                    public void onFail(ApiError error) {
                        callback.onFail(error.getErrorMessage());
                    }
                });
    }

    public void leaveRoom(final MicCommandCallback callback) {
        leaveRoom(null, new RoomCallback<Object>() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFail(String message) {
                if (callback != null) {
                    callback.onFail(RoomError.ROOM_LEAVE_FAILED.code, message);
                }
            }
        });
    }

    public void leaveRoom(Object lifecycle) {
        leaveRoom(lifecycle, null);
    }

    /** Tells the server, quits the chat room and forgets the room; without a room it just succeeds. */
    public void leaveRoom(Object lifecycle, final RoomCallback<Object> callback) {
        if (!isInRoom()) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        final String roomId = roomInfo.getId();
        api().leaveRoom(new RoomRequest(roomId))
                .compose(RxSchedulers.<Object>ioToMainWithLifecycle(lifecycle))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        leftRoom(roomId);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(ApiError error) {
                        if (roomCallback != null) {
                            roomCallback.onLeaveRoomError();
                        }
                        if (callback != null) {
                            callback.onFail(error.getErrorMessage());
                        }
                    }
                });
    }

    public void failNotInRoom(MicCommandCallback callback) {
        if (callback != null) {
            callback.onFail(RoomError.ROOM_NOT_JOIN_TO_ROOM.code, RoomError.ROOM_NOT_JOIN_TO_ROOM.message);
        }
    }

    public void notifyNotInRoom(MicCommandCallback callback) {
        failNotInRoom(callback);
    }

    /** Hands the result of a room request (mic apply, unblock …) to the callback. */
    public ResponseObserver<Object> commandObserver(final MicCommandCallback callback) {
        return new ResponseObserver<Object>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                callback.onStart();
            }

            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFail(ApiError error) {
                callback.onFail(RoomError.UNKNOWN.code, error.getErrorMessage());
            }
        };
    }

    /** The chat room does not echo the user's own message back: once sent, it goes to the room screen. */
    public IRongCallback.ISendMessageCallback chatSendCallback() {
        return new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                if (roomCallback != null) {
                    roomCallback.onMessageEvent(message);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        };
    }

    private void leftRoom(String roomId) {
        RongIMClient.getInstance().quitChatRoom(roomId, null);
        if (roomInfo != null && TextUtils.equals(roomInfo.getId(), roomId)) {
            setCurrentRoom(null);
        }
    }

    /** Leaves the room and closes its screen. */
    public void exitRoom(Object lifecycle) {
        leaveRoom(lifecycle, null);
        if (roomListener != null) {
            roomListener.onExit();
        }
    }

    /** On logout: leaves the room if in one. */
    public void release(Object lifecycle) {
        leaveRoom(lifecycle, null);
    }

    /** Forgets the room locally without telling the server. */
    public void resetRoom(Object lifecycle) {
        if (roomInfo != null) {
            RongIMClient.getInstance().quitChatRoom(roomInfo.getId(), null);
        }
        setCurrentRoom(null);
    }

    public void clearRoom() {
        resetRoom(null);
    }

    // ---- mic seats ----

    /** The seats of the room as the room info lists them. */
    private List<MicUserVO> seats() {
        return roomInfo != null && roomInfo.getMic_users() != null ? roomInfo.getMic_users() : new ArrayList<MicUserVO>();
    }

    private static String selfId() {
        return UserManager.getInstance().isLogin() ? UserManager.getInstance().getUser().getId() : null;
    }

    /** The per-seat state of a private room (gender seats), as the room screen loads it. */
    public void setMicStates(List<MicVO> states) {
        micStates.clear();
        if (states != null) {
            micStates.addAll(states);
        }
    }

    public boolean hasMicState() {
        return !micStates.isEmpty();
    }

    public Integer getMicIndex(String userId) {
        if (userId == null) {
            return null;
        }
        for (MicUserVO seat : seats()) {
            if (seat.getUser() != null && userId.equals(seat.getUser().getId())) {
                return seat.getPosition();
            }
        }
        return null;
    }

    public boolean containsUser(String userId) {
        return getMicIndex(userId) != null;
    }

    public MicVO getMaleMicVO() {
        return micOf(Gender.MALE);
    }

    public MicVO getFemaleMicVO() {
        return micOf(Gender.FEMALE);
    }

    private MicVO micOf(Gender gender) {
        for (MicVO mic : micStates) {
            if (mic.getUser() != null && mic.getUser().getGender() == gender) {
                return mic;
            }
        }
        return null;
    }

    public boolean isInMic() {
        return roomType != null && roomType.isSpeaker();
    }

    public boolean isOnMic() {
        return isInMic();
    }

    public boolean isForbid() {
        return forbidden;
    }

    public void enableMic(boolean on) {
        micMuted = !on;
        if (roomCallback != null) {
            roomCallback.setMicEnabled(on);
        }
    }

    public void downMic(int position) {
        sendMicCommand(position, selfId(), MicCmd.DOWN, null);
    }

    public void sendMicCommand(int position, String userId, MicCmd cmd, final MicCommandCallback callback) {
        sendMicCmd(null, position, userId, cmd, new RoomCallback<Object>() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFail(String message) {
                if (callback != null) {
                    callback.onFail(RoomError.MIC_COMMAND_FAILED.code, message);
                }
            }
        });
    }

    public void sendMicCmd(int position, String userId, MicCmd cmd, MicCommandCallback callback) {
        sendMicCommand(position, userId, cmd, callback);
    }

    public void operateMic(Object lifecycle, Integer position, String userId, MicCmd cmd, RoomCallback<Object> callback) {
        sendMicCmd(lifecycle, position == null ? -1 : position, userId, cmd, callback);
    }

    /** Sends a seat command (up, down, invite, kick, forbid …); the user's own seat state follows. */
    public void sendMicCmd(Object lifecycle, final int position, final String userId, final MicCmd cmd,
                           final RoomCallback<Object> callback) {
        if (!isInRoom()) {
            if (callback != null) {
                callback.onFail(RoomError.ROOM_NOT_JOIN_TO_ROOM.message);
            }
            return;
        }
        ControlMicRequest request = new ControlMicRequest();
        request.setRoomId(roomInfo.getId());
        request.setMicPos(position);
        request.setTargetUid(userId);
        request.setCmd(cmd);
        api().micControl(request)
                .compose(RxSchedulers.<Object>ioToMainWithLifecycle(lifecycle))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (TextUtils.equals(userId, selfId())) {
                            applySelf(cmd);
                        }
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(ApiError error) {
                        if (callback != null) {
                            callback.onFail(error.getErrorMessage());
                        }
                    }
                });
    }

    private void applySelf(MicCmd cmd) {
        if (roomType == null) {
            return;
        }
        switch (cmd) {
            case UP:
            case CHANGE:
                roomType.setSpeaker(true);
                break;
            case DOWN:
            case KICK:
                roomType.setSpeaker(roomType instanceof OwnerRoomType);
                break;
            case FORBID:
                forbidden = true;
                break;
            case UN_FORBID:
                forbidden = false;
                break;
            default:
                break;
        }
    }

    public void updateNotice(final String content, final RoomCallback<Object> callback) {
        if (!isInRoom()) {
            callback.onFail(RoomError.ROOM_NOT_JOIN_TO_ROOM.message);
            return;
        }
        EditRoomNoticeRequest request = new EditRoomNoticeRequest();
        request.setRoomId(roomInfo.getId());
        request.setNotice(content);
        api().editRoomNotice(request)
                .compose(RxSchedulers.<Object>ioToMainWithLifecycle(null))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        callback.onStart();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(ApiError error) {
                        callback.onFail(error.getErrorMessage());
                    }
                });
    }

    // ---- background music of the room ----

    /** Only an admin on a seat plays music to the room. */
    public boolean canControlMusic() {
        return roomType != null && roomType.isAdmin() && isInMic();
    }

    /** Plays on the song the room's mixer was given (the room screen's pick); the button shows selected while it plays. */
    public void playMusic(View button) {
        RongRTCAudioMixer.getInstance().resume();
        button.setSelected(RongRTCAudioMixer.getInstance().isPlaying());
    }

    public static void pauseMusic(View button) {
        RongRTCAudioMixer.getInstance().pause();
        INSTANCE.musicPlayer.pauseMusic();
        button.setSelected(false);
    }

    public void setMusicVolume(int volume) {
        musicPlayer.setVolume(volume);
    }

    public class MusicPlayer {
        private MediaPlayer player;
        private Song currentSong;
        private int volume = 50;

        public Song getCurrentSong() {
            return currentSong;
        }

        public boolean isPlaying() {
            return player != null && player.isPlaying();
        }

        public void playSong(Song song) {
            stop();
            currentSong = song;
            try {
                player = new MediaPlayer();
                player.setDataSource(song.getPath());
                player.setOnCompletionListener(mp -> {
                    stop();
                    if (roomCallback != null) {
                        roomCallback.onMusicStopped();
                    }
                });
                player.prepare();
                applyVolume();
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
                stop();
            }
        }

        public void pauseMusic() {
            if (isPlaying()) {
                player.pause();
            }
        }

        public void resumeMusic() {
            if (player != null && !player.isPlaying()) {
                player.start();
            }
        }

        /** 0 … 100. */
        public void setVolume(int volume) {
            this.volume = Math.max(0, Math.min(100, volume));
            applyVolume();
        }

        private void applyVolume() {
            if (player != null) {
                player.setVolume(volume / 100f, volume / 100f);
            }
        }

        void stop() {
            if (player != null) {
                player.release();
                player = null;
            }
            currentSong = null;
        }
    }

    /** The users whose audio this client has muted locally. */
    public static class RtcManager {
        private final Set<String> mutedUsers = new HashSet<>();

        public void muteRemoteAudio(String userId, boolean mute) {
            if (mute) {
                mutedUsers.add(userId);
            } else {
                mutedUsers.remove(userId);
            }
        }

        public boolean isRemoteAudioMuted(String userId) {
            return mutedUsers.contains(userId);
        }

        void clear() {
            mutedUsers.clear();
        }
    }
}
