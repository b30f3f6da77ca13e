// Stand-in for the RongCloud IM kit: IMCenter hands on to the in-memory IM client.
package io.rong.imkit;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private final List<MessageRefreshListener> refreshListeners = new CopyOnWriteArrayList<>();

    public enum VoiceMessageType {
        Ordinary, HighQuality
    }

    /** Told when a stored message changed and its view should be redrawn. */
    public interface MessageRefreshListener {
        void onRefresh(Message message);
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public void addMessageRefreshListener(MessageRefreshListener listener) {
        refreshListeners.add(listener);
    }

    public void removeMessageRefreshListener(MessageRefreshListener listener) {
        refreshListeners.remove(listener);
    }

    public void refreshMessage(Message message) {
        for (MessageRefreshListener l : refreshListeners) {
            l.onRefresh(message);
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().deleteRemoteMessages(type, targetId, messages, callback);
    }
}
