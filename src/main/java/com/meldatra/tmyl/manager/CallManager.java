package com.meldatra.tmyl.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.comm.CallConfigHolder;
import com.meldatra.tmyl.comm.RongCloudManager;

import java.util.List;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.IMCenter;
import io.rong.imkit.model.ChatSource;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** Starts chats and calls with a user from the screens, and keeps the conversation list tidy. */
public class CallManager {

    private static final CallManager INSTANCE = new CallManager();

    public final Conversation.ConversationType[] conversationTypes = RongCloudManager.conversationTypes;

    public static CallManager getInstance() {
        return INSTANCE;
    }

    public static CallManager getCallHelper() {
        return INSTANCE;
    }

    /** Makes sure the IM is connected before a chat starts. */
    public static void init() {
        RongCloudManager.getInstance().connectIm();
    }

    /** Opens the private chat; a known name and avatar are put in the IM's user cache first. */
    public static void startChat(Context context, String userId, String nickname, String avatar) {
        if (!TextUtils.isEmpty(nickname)) {
            RongCloudManager.getInstance().refreshUserInfoCache2(userId, nickname, avatar, null);
        }
        RongCloudManager.getInstance().routeToConversation(context, Conversation.ConversationType.PRIVATE, userId, ChatSource.OTHER);
    }

    public void openChat(Context context, String userId, String nickname, String avatar) {
        startChat(context, userId, nickname, avatar);
    }

    public void startSingleChat(Context context, String userId, String nickname, String avatar) {
        startChat(context, userId, nickname, avatar);
    }

    /** Lets the caller choose voice or video after the target's call info is loaded. */
    public void startCall(Context context, String userId, String nickname, String avatar) {
        if (context instanceof Activity) {
            RongCloudManager.getInstance().startCallWithCheck((Activity) context, userId, CallSource.UNKNOWN);
        } else {
            startCall(context, userId, nickname, avatar, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
        }
    }

    public void startCall(Context context, String userId, String nickname, String avatar, RongCallKit.CallMediaType mediaType) {
        CallType type = mediaType == RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO ? CallType.VIDEO_CALL : CallType.VOICE_CALL;
        RongCloudManager.getInstance().startCall(context, userId, nickname, null, type, CallSource.UNKNOWN);
    }

    public void startVoiceChat(Context context, String userId, String nickname, String avatar) {
        startCall(context, userId, nickname, avatar, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
    }

    /** A room and a call exclude each other: entering a room ends the call in progress. */
    public void onEnterRoom() {
        if (RongCloudManager.getInstance().isInCall()) {
            CallConfigHolder.getInstance().hangupCall();
        }
    }

    public void refreshConversations() {
        RongCloudManager.getInstance().refreshUnreadCount();
    }

    /** Removes the conversations in which only the user wrote and nobody answered. */
    public void clearCache() {
        RongCloudManager.getInstance().deleteUnreceivedMessages();
    }

    /** Same as clearCache, for a conversation list already fetched. */
    public void deleteUnanswered(List<Conversation> conversations, final String uid) {
        if (conversations == null) {
            return;
        }
        for (final Conversation conversation : conversations) {
            RongIMClient.getInstance().getLatestMessages(conversation.getConversationType(), conversation.getTargetId(), Integer.MAX_VALUE,
                    new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> messages) {
                            if (messages == null) {
                                return;
                            }
                            for (Message message : messages) {
                                if (!TextUtils.equals(message.getSenderUserId(), uid)) {
                                    return;
                                }
                            }
                            IMCenter.getInstance().deleteRemoteMessages(conversation.getConversationType(), conversation.getTargetId(),
                                    messages.toArray(new Message[0]), null);
                            IMCenter.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), null);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                        }
                    });
        }
        refreshConversations();
    }
}
