// Stand-in for the RongCloud IM SDK (imlib). Delivers on this machine: every message sent is
// stored in memory for its sender and its recipients (the target user of a private chat, every
// other user seen in this run for a group, the joined members of a chat room) and handed to the
// receive listener when the recipient is the user connected now; messages for a user who is not
// connected wait and are handed over, as offline ones, when that user connects. The token given
// to connect names the user: its text up to the first ':' (or all of it) is the user id.
// publishPrivate stands for RongCloud's server API, through which the app's server (the backend
// stand-in) sends its messages (gifts, tips) from one user to another, the sender keeping a copy
// unless it is told not to (isIncludeSender, for a notice each side gets); publishGroup the same to a
// group's members (a family's join message). The call SDK's signalling rides on the connection: a
// connect observer hears each user who connects.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener connectionStatusListener;
    private static TypingStatusListener typingStatusListener;
    private static final List<Runnable> storeObservers = new CopyOnWriteArrayList<>();
    private static final List<java.util.function.Consumer<String>> connectObservers = new CopyOnWriteArrayList<>();
    private static final Set<Class<? extends MessageContent>> messageTypes = new HashSet<>();

    private final Map<String, Box> boxes = new HashMap<>();
    private final Map<String, Set<String>> chatRoomMembers = new HashMap<>();
    private int nextMessageId = 1;
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    /** Messages and conversations of one user. */
    private static class Box {
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
        final List<Message> pending = new ArrayList<>();
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        messageTypes.addAll(types);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    /** Runs the observer after every change of stored messages or unread counts. */
    public static void addStoreObserver(Runnable observer) {
        storeObservers.add(observer);
    }

    public static void removeStoreObserver(Runnable observer) {
        storeObservers.remove(observer);
    }

    /** Runs the observer with the id of each user who connects, after what waited for them is handed over. */
    public static void addConnectObserver(java.util.function.Consumer<String> observer) {
        connectObservers.add(observer);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private static void post(Runnable r) {
        MAIN.post(r);
    }

    private Box box(String userId) {
        Box box = boxes.get(userId);
        if (box == null) {
            box = new Box();
            boxes.put(userId, box);
        }
        return box;
    }

    private Box currentBox() {
        return currentUserId == null ? new Box() : box(currentUserId);
    }

    private void changed() {
        for (Runnable r : storeObservers) {
            post(r);
        }
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        final ConnectionStatusListener l = connectionStatusListener;
        if (l != null) {
            post(() -> l.onChanged(s));
        }
    }

    public void connect(String token, ConnectCallback callback) {
        final String userId = TextUtils.isEmpty(token) ? null : token.split(":", 2)[0];
        if (TextUtils.isEmpty(userId)) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) {
                post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            }
            return;
        }
        final List<Message> offline;
        synchronized (this) {
            currentUserId = userId;
            Box box = box(userId);
            offline = new ArrayList<>(box.pending);
            box.pending.clear();
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            post(() -> {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            });
        }
        for (int i = 0; i < offline.size(); i++) {
            dispatch(offline.get(i), offline.size() - 1 - i, true);
        }
        for (java.util.function.Consumer<String> observer : connectObservers) {
            observer.accept(userId);
        }
        changed();
    }

    public synchronized void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public void disconnect() {
        logout();
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        synchronized (this) {
            if (currentUserId != null) {
                Set<String> members = chatRoomMembers.get(roomId);
                if (members == null) {
                    members = new HashSet<>();
                    chatRoomMembers.put(roomId, members);
                }
                members.add(currentUserId);
            }
        }
        succeed(callback);
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        synchronized (this) {
            Set<String> members = chatRoomMembers.get(roomId);
            if (members != null) {
                members.remove(currentUserId);
            }
        }
        succeed(callback);
    }

    private void succeed(OperationCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    private <T> void answer(ResultCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    private static int flag(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final List<Message> live = new ArrayList<>();
        synchronized (this) {
            if (currentUserId == null || status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                message.setSentStatus(Message.SentStatus.FAILED);
                if (callback != null) {
                    post(() -> callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE));
                }
                return;
            }
            String sender = currentUserId;
            message.setSenderUserId(sender);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(System.currentTimeMillis());
            message.setUId(UUID.randomUUID().toString());
            message.setSentStatus(Message.SentStatus.SENT);
            message.setMessageId(nextMessageId++);
            int flag = flag(message.getContent());
            store(sender, message, flag, false);

            List<String> recipients = new ArrayList<>();
            Conversation.ConversationType type = message.getConversationType();
            if (type == Conversation.ConversationType.GROUP) {
                recipients.addAll(boxes.keySet());
            } else if (type == Conversation.ConversationType.CHATROOM) {
                Set<String> members = chatRoomMembers.get(message.getTargetId());
                if (members != null) {
                    recipients.addAll(members);
                }
            } else {
                recipients.add(message.getTargetId());
            }
            recipients.remove(sender);
            for (String recipient : recipients) {
                Message copy = message.copy();
                copy.setMessageId(nextMessageId++);
                copy.setMessageDirection(Message.MessageDirection.RECEIVE);
                copy.setReceivedStatus(new Message.ReceivedStatus(0));
                copy.setReceivedTime(message.getSentTime());
                if (type == Conversation.ConversationType.PRIVATE || type == Conversation.ConversationType.SYSTEM) {
                    copy.setTargetId(sender);
                }
                store(recipient, copy, flag, true);
                if (recipient.equals(currentUserId)) {
                    live.add(copy);
                } else {
                    box(recipient).pending.add(copy);
                }
            }
        }
        if (callback != null) {
            post(() -> {
                callback.onAttached(message);
                callback.onSuccess(message);
            });
        }
        for (Message m : live) {
            dispatch(m, 0, false);
        }
        changed();
    }

    /**
     * RongCloud's server API, as the app's server uses it: publishes a private message from one
     * user to another. The content is the message's JSON under its object name, decoded by the
     * registered message type; both users keep it, and a connected recipient receives it.
     */
    public static void publishPrivate(String fromUserId, String toUserId, String objectName, String json) {
        publishPrivate(fromUserId, toUserId, objectName, json, true);
    }

    /** The same, the sender keeping a copy or not (the server API's isIncludeSender): without, only the recipient has it. */
    public static void publishPrivate(String fromUserId, String toUserId, String objectName, String json, boolean includeSender) {
        INSTANCE.publish(fromUserId, Collections.singletonList(toUserId), Message.obtain(toUserId, Conversation.ConversationType.PRIVATE, decode(objectName, json)), includeSender);
    }

    /** The same for a group: the message from one user to the group is kept by each member and received by one connected. */
    public static void publishGroup(String fromUserId, String groupId, java.util.Collection<String> members, String objectName, String json) {
        INSTANCE.publish(fromUserId, members, Message.obtain(groupId, Conversation.ConversationType.GROUP, decode(objectName, json)), true);
    }

    private static MessageContent decode(String objectName, String json) {
        List<Class<? extends MessageContent>> known = new ArrayList<>(messageTypes);
        known.add(io.rong.message.TextMessage.class);
        for (Class<? extends MessageContent> type : known) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (tag != null && tag.value().equals(objectName)) {
                try {
                    return type.getConstructor(byte[].class).newInstance((Object) json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("can't decode " + objectName, e);
                }
            }
        }
        throw new IllegalArgumentException("no message type " + objectName);
    }

    private void publish(String sender, java.util.Collection<String> recipients, Message message, boolean includeSender) {
        MessageContent content = message.getContent();
        List<Message> live = new ArrayList<>();
        synchronized (this) {
            message.setSenderUserId(sender);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(System.currentTimeMillis());
            message.setUId(UUID.randomUUID().toString());
            message.setSentStatus(Message.SentStatus.SENT);
            message.setMessageId(nextMessageId++);
            int flag = flag(content);
            if (includeSender) store(sender, message, flag, false);
            for (String recipient : recipients) {
                if (recipient.equals(sender)) continue;
                Message received = message.copy();
                received.setMessageId(nextMessageId++);
                received.setMessageDirection(Message.MessageDirection.RECEIVE);
                received.setReceivedStatus(new Message.ReceivedStatus(0));
                received.setReceivedTime(message.getSentTime());
                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) received.setTargetId(sender);
                store(recipient, received, flag, true);
                if (recipient.equals(currentUserId)) {
                    live.add(received);
                } else {
                    box(recipient).pending.add(received);
                }
            }
        }
        for (Message m : live) {
            dispatch(m, 0, false);
        }
        changed();
    }

    /**
     * The same server API for a chat room: publishes the user's message into the room; every
     * member, the sender too, receives it (a member not connected, on connecting).
     */
    public static void publishChatRoom(String fromUserId, String roomId, String objectName, String json) {
        final List<Message> live = new ArrayList<>();
        synchronized (INSTANCE) {
            Set<String> members = INSTANCE.chatRoomMembers.get(roomId);
            if (members == null || members.isEmpty()) return;
            MessageContent content = decode(objectName, json);
            for (String recipient : members) {
                Message m = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content);
                m.setSenderUserId(fromUserId);
                m.setSentTime(System.currentTimeMillis());
                m.setUId(UUID.randomUUID().toString());
                m.setMessageId(INSTANCE.nextMessageId++);
                m.setMessageDirection(Message.MessageDirection.RECEIVE);
                m.setReceivedStatus(new Message.ReceivedStatus(0));
                if (recipient.equals(INSTANCE.currentUserId)) live.add(m);
                else INSTANCE.box(recipient).pending.add(m);
            }
        }
        for (Message m : live) INSTANCE.dispatch(m, 0, false);
    }

    private void dispatch(Message stored, final int left, final boolean offline) {
        final Message message = stored.copy();
        final OnReceiveMessageListener l = receiveListener;
        if (l == null) {
            return;
        }
        post(() -> {
            if (l instanceof OnReceiveMessageWrapperListener) {
                ((OnReceiveMessageWrapperListener) l).onReceived(message, left, false, offline);
            } else {
                l.onReceived(message, left);
            }
        });
    }

    /** Keeps the message in the user's box and updates that user's conversation. */
    private void store(String owner, Message message, int flag, boolean incoming) {
        if ((flag & MessageTag.ISPERSISTED) == 0 || message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            return;
        }
        Box box = box(owner);
        String k = key(message.getConversationType(), message.getTargetId());
        List<Message> list = box.messages.get(k);
        if (list == null) {
            list = new ArrayList<>();
            box.messages.put(k, list);
        }
        list.add(message);
        Conversation c = conversation(box, message.getConversationType(), message.getTargetId(), true);
        latest(c, message);
        if (incoming && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED && !message.getReceivedStatus().isRead()) {
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
    }

    private static void latest(Conversation c, Message message) {
        c.setLatestMessage(message.getContent());
        c.setLatestMessageId(message.getMessageId());
        c.setSenderUserId(message.getSenderUserId());
        c.setSentTime(message.getSentTime());
        c.setObjectName(message.getObjectName());
    }

    private static Conversation conversation(Box box, Conversation.ConversationType type, String targetId, boolean create) {
        String k = key(type, targetId);
        Conversation c = box.conversations.get(k);
        if (c == null && create) {
            c = new Conversation();
            c.setConversationType(type);
            c.setTargetId(targetId);
            box.conversations.put(k, c);
        }
        return c;
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, ResultCallback<Message> callback) {
        insert(type, targetId, currentUserId, Message.MessageDirection.SEND, sentStatus, null, content, callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, ResultCallback<Message> callback) {
        insert(type, targetId, senderUserId, Message.MessageDirection.RECEIVE, Message.SentStatus.SENT, receivedStatus, content, callback);
    }

    private void insert(Conversation.ConversationType type, String targetId, String sender, Message.MessageDirection direction,
                        Message.SentStatus sentStatus, Message.ReceivedStatus receivedStatus, MessageContent content,
                        ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        synchronized (this) {
            message.setSenderUserId(sender);
            message.setMessageDirection(direction);
            message.setSentStatus(sentStatus);
            if (receivedStatus != null) {
                message.setReceivedStatus(receivedStatus);
            }
            message.setSentTime(System.currentTimeMillis());
            message.setUId(UUID.randomUUID().toString());
            message.setMessageId(nextMessageId++);
            if (currentUserId != null) {
                store(currentUserId, message, flag(content), direction == Message.MessageDirection.RECEIVE);
            }
        }
        answer(callback, message);
        changed();
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        answer(callback, conversations(Long.MAX_VALUE, Integer.MAX_VALUE, types));
    }

    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        answer(callback, conversations(timeStamp <= 0 ? Long.MAX_VALUE : timeStamp, count, types));
    }

    private synchronized List<Conversation> conversations(long before, int count, Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : currentBox().conversations.values()) {
            if ((wanted.isEmpty() || wanted.contains(c.getConversationType())) && c.getSentTime() < before) {
                list.add(c.copy());
            }
        }
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return new ArrayList<>(list.subList(0, Math.min(count, list.size())));
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation c;
        synchronized (this) {
            c = conversation(currentBox(), type, targetId, false);
        }
        answer(callback, c == null ? null : c.copy());
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = currentBox().conversations.remove(key(type, targetId)) != null;
        }
        answer(callback, removed);
        changed();
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top,
                                     boolean needCreate, ResultCallback<Boolean> callback) {
        boolean done;
        synchronized (this) {
            Conversation c = conversation(currentBox(), type, targetId, needCreate);
            done = c != null;
            if (done) {
                c.setTop(top);
            }
        }
        answer(callback, done);
        changed();
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        synchronized (this) {
            conversation(currentBox(), type, targetId, true).setNotificationStatus(notificationStatus);
        }
        answer(callback, notificationStatus);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Box box = currentBox();
            Conversation c = conversation(box, type, targetId, false);
            if (c != null) {
                c.setUnreadMessageCount(0);
            }
            List<Message> list = box.messages.get(key(type, targetId));
            if (list != null) {
                for (Message m : list) {
                    m.getReceivedStatus().setRead();
                }
            }
        }
        answer(callback, true);
        changed();
    }

    public synchronized int unreadCount(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        int count = 0;
        for (Conversation c : currentBox().conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(c.getConversationType())) {
                count += c.getUnreadMessageCount();
            }
        }
        return count;
    }

    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        answer(callback, unreadCount(types));
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    /** Messages older than oldestMessageId (-1: the newest ones), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = currentBox().messages.get(key(type, targetId));
            if (list != null) {
                for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message m = list.get(i);
                    if (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId) {
                        result.add(m.copy());
                    }
                }
            }
        }
        answer(callback, result);
    }

    public void getMessageByUid(String uid, ResultCallback<Message> callback) {
        Message found = null;
        synchronized (this) {
            for (List<Message> list : currentBox().messages.values()) {
                for (Message m : list) {
                    if (TextUtils.equals(m.getUId(), uid)) {
                        found = m.copy();
                    }
                }
            }
        }
        answer(callback, found);
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        boolean done = false;
        synchronized (this) {
            for (List<Message> list : currentBox().messages.values()) {
                for (Message m : list) {
                    if (m.getMessageId() == messageId) {
                        m.setExtra(extra);
                        done = true;
                    }
                }
            }
        }
        answer(callback, done);
        if (done) changed();
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages, OperationCallback callback) {
        synchronized (this) {
            Box box = currentBox();
            List<Message> list = box.messages.get(key(type, targetId));
            if (list != null) {
                for (Message gone : messages) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i).getMessageId() == gone.getMessageId()) {
                            list.remove(i);
                        }
                    }
                }
                Conversation c = conversation(box, type, targetId, false);
                if (c != null && !list.isEmpty()) {
                    latest(c, list.get(list.size() - 1));
                }
            }
        }
        succeed(callback);
        changed();
    }

    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, int count);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public abstract static class OnReceiveMessageWrapperListener implements OnReceiveMessageListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);

        @Override
        public boolean onReceived(Message message, int left) {
            return onReceived(message, left, false, false);
        }
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT, SUSPEND, TIMEOUT
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_USER_BLOCKED(31009), RC_CONNECTION_EXIST(34001), UNKNOWN(-1);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), RC_NET_UNAVAILABLE(30002, "not connected"), RC_MSG_SEND_FAIL(30003, "send failed"),
        NOT_IN_CHATROOM(23406, "not in chat room");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }
}
