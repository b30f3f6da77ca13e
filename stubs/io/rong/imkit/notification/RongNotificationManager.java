// Stand-in for the RongCloud IM kit: whether private chats raise notifications.
package io.rong.imkit.notification;

public class RongNotificationManager {
    private static final RongNotificationManager INSTANCE = new RongNotificationManager();
    private boolean privateConversationNoti = true;

    public static RongNotificationManager getInstance() {
        return INSTANCE;
    }

    public boolean isPrivateConversationNoti() {
        return privateConversationNoti;
    }

    public void setPrivateConversationNoti(boolean enabled) {
        privateConversationNoti = enabled;
    }
}
