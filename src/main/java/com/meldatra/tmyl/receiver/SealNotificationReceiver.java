package com.meldatra.tmyl.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.comm.lib.app.ActivityStack;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;
import com.meldatra.tmyl.view.activity.other.PermissionActivity;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 用于接收推送的通知到达和通知点击事件。
 */
public class SealNotificationReceiver extends PushMessageReceiver {

    /*
     * 未登录或需要跳转人脸验证时返回 true，否则返回 false。
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage notificationMessage) {

        // Returning true means this receiver has handled the notification itself, so it is not
        // shown while logged out or while a face check is pending.
        if (!UserManager.getInstance().isLoggedIn() || UserManager.getInstance().getUser().isJumpFaceVerify()) {
            return true;
        }

        return false;
    }


    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage notificationMessage) {

        // Every push notification is cleared on a click, not just the one tapped.
        RongPushClient.clearAllNotifications(context);

        // A logged-out user is sent to PermissionActivity instead of the conversation.
        if (UserManager.getInstance().isLoggedIn()) {
            // 关闭已打开的会话界面
            ActivityStack.getInstance().finishActivity(ConversationActivity.class);

            Conversation.ConversationType conversationType;
            if (notificationMessage.getConversationType() != null) {
                // Maps the push type to the IM type by enum name, so the two enums must share
                // constant names or valueOf throws.
                conversationType = Conversation.ConversationType.valueOf(notificationMessage.getConversationType().name());
            } else {
                // A notification with no type is treated as a one-to-one chat.
                conversationType = Conversation.ConversationType.PRIVATE;
            }

                RongCloudManager.getInstance()
                        .routeToConversation(context, conversationType, notificationMessage.getTargetId(),
                                ChatSource.LINK_NOTICE);
        } else {
            context.startActivity(new Intent(context, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        // Always returns true, so the default click handling never runs.
        return true;
    }


    /*
     * 三方推送消息状态回调，仅打印日志。
     */
    @Override
    public void onThirdPartyPushState(PushType pushType, String isSuccess, long statusCode) {
        super.onThirdPartyPushState(pushType, isSuccess, statusCode);
        Log.d("PUSH", pushType.getName() + "------" + isSuccess + "-------" + statusCode);
    }
}
