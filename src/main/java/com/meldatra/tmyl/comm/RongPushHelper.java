/*
 * Turns an incoming Rong IM message into a local push-notification broadcast while the app is not
 * in the foreground. Chatroom and group messages are dropped, as are the user's own messages and
 * content types outside four known kinds. The summary text depends on the content type. The sender
 * name comes from the message's user info, then from the Rong cache, then a fixed default. The
 * result goes into a PushNotificationMessage, which is sent as a broadcast restricted to the app's
 * own package.
 */
package com.meldatra.tmyl.comm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.meldatra.tmyl.message.content.GiftMessage;
import com.meldatra.tmyl.utils.EventBusUtils;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

public class RongPushHelper {

    @SuppressLint("WrongConstant")
    public static void sendRongPushBroadcast(Context context, Message message) {
        // Returns early in the foreground, so nothing is broadcast then.
        if(EventBusUtils.getInstance().isForeground()) {
            return;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM ||
                message.getConversationType() == Conversation.ConversationType.GROUP) {
            return; // 聊天室和群组消息屏蔽push
        }
        // UserManager's current user must be non-null here; messages whose sender id equals it are
        // skipped.
        if (TextUtils.equals(message.getSenderUserId(), UserManager.getInstance().getUser().getId())) {
            return;
        }

        // Text messages use their own text, voice and image messages use fixed bracketed labels,
        // and gifts use a fixed prefix plus the gift name. Any other content type returns with
        // nothing sent.
        MessageContent context1 = message.getContent();
        String content;
        if (context1 instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) context1;
            content = textMessage.getContent();
        } else if (context1 instanceof VoiceMessage) {
            content = "[语音]";
        } else if (context1 instanceof ImageMessage) {
            content = "[图片]";
        } else if (context1 instanceof GiftMessage) {
            GiftMessage giftMessage = (GiftMessage) context1;
            content = "礼物[" + giftMessage.getGiftName() + "]";
        } else {
            return;
        }

        // The sender name comes from the content's user info first, then from the Rong user cache,
        // and otherwise stays the default.
        UserInfo userInfo = message.getContent().getUserInfo();
        String userName = "语聊用户";
        if (null != userInfo) {
            userName = userInfo.getName();
        } else if (RongUserInfoManager.getInstance().getUserInfoFromCache(message.getSenderUserId()) != null) {
            userName = RongUserInfoManager.getInstance().getUserInfoFromCache(message.getSenderUserId()).getName();
        }

        PushNotificationMessage pushMessage = buildPushMessage(message, content, userName);


        Intent broadcast = new Intent();
        broadcast.setAction("io.rong.push.intent.MESSAGE_ARRIVED");
        broadcast.putExtra("pushType", PushType.RONG.getName());
        broadcast.putExtra("message", pushMessage);
        broadcast.setPackage(context.getPackageName());
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the package even when it is in
        // the stopped state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            broadcast.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        context.sendBroadcast(broadcast);
    }

    private static PushNotificationMessage buildPushMessage(Message message, String content, String userName) {
        PushNotificationMessage pushMessage = new PushNotificationMessage();
        pushMessage.setPushTitle(userName);
        pushMessage.setPushContent(content);
        // The conversation type is converted between the two enums by its numeric value.
        pushMessage.setConversationType(RongPushClient.ConversationType.setValue(message.getConversationType().getValue()));
        pushMessage.setTargetId(message.getTargetId());
        pushMessage.setTargetUserName(userName);
        pushMessage.setSenderId(message.getSenderUserId());
        pushMessage.setSenderName(userName);
        pushMessage.setObjectName(message.getObjectName());
        pushMessage.setPushFlag("false");
        pushMessage.setShowDetail(true);
        pushMessage.setToId(RongIMClient.getInstance().getCurrentUserId());
        pushMessage.setSourceType(PushNotificationMessage.PushSourceType.LOCAL_MESSAGE);
        // The message's UId becomes the push id, so each notification is tied to its own message.
        pushMessage.setPushId(message.getUId());
        return pushMessage;
    }

}
