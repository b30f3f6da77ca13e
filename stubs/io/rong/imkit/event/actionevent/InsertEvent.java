// Stand-in for the RongCloud IM kit: a message inserted into the open conversation.
package io.rong.imkit.event.actionevent;

import io.rong.imlib.model.Message;

public class InsertEvent {
    private final Message message;

    public InsertEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
