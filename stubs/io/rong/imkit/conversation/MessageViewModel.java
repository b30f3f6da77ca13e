// Stand-in for the RongCloud IM kit: the message list of the open conversation, read from the
// IM client's store and redrawn whenever the store changes. A chat room's joins the room, as the
// kit's does, so the room's messages reach the screen.
package io.rong.imkit.conversation;

import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.uievent.ScrollToEndEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageViewModel {
    private static final int PAGE = 50;

    private final Conversation.ConversationType type;
    private final String targetId;
    private final List<Message> inserted = new ArrayList<>();
    private final List<UiMessage> uiMessages = new ArrayList<>();
    private final Runnable onChanged;
    private final Runnable onScrollToEnd;

    MessageViewModel(Conversation.ConversationType type, String targetId, Runnable onChanged, Runnable onScrollToEnd) {
        this.type = type;
        this.targetId = targetId;
        this.onChanged = onChanged;
        this.onScrollToEnd = onScrollToEnd;
        if (type == Conversation.ConversationType.CHATROOM) RongIMClient.getInstance().joinChatRoom(targetId, -1, null);
    }

    public List<UiMessage> getUiMessages() {
        return uiMessages;
    }

    public void reload() {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, PAGE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                List<Message> ordered = new ArrayList<>(messages);
                Collections.reverse(ordered);
                ordered.addAll(inserted);
                uiMessages.clear();
                for (Message m : ordered) {
                    uiMessages.add(new UiMessage(m));
                }
                onChanged.run();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    public void onInsertMessage(InsertEvent event) {
        inserted.add(event.getMessage());
        uiMessages.add(new UiMessage(event.getMessage()));
        onChanged.run();
    }

    public void executePostPageEvent(Object event) {
        if (event instanceof ScrollToEndEvent) {
            onScrollToEnd.run();
        }
    }
}
