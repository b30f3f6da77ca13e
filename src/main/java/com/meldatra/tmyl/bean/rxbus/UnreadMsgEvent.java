package com.meldatra.tmyl.bean.rxbus;

/**
 * The new total of unread messages.
 */
public class UnreadMsgEvent {

    private int messageCount;

    public UnreadMsgEvent(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getMessageCount() {
        return messageCount;
    }
}
