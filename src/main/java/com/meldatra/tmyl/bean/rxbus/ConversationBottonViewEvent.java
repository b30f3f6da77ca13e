/*
 * Event object carrying one MessageContent, set at construction and replaceable through its
 * setter.
 */
package com.meldatra.tmyl.bean.rxbus;

import io.rong.imlib.model.MessageContent;

public class ConversationBottonViewEvent {
    private MessageContent messageContent;
    /**
     * Stores the reference as given; null is accepted.
     */
    public ConversationBottonViewEvent(MessageContent messageContent){
        this.messageContent=messageContent;
    }

    public MessageContent getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(MessageContent messageContent) {
        this.messageContent = messageContent;
    }
}
