/*
 * Keeps the ChatSendGiftHintEntityDao handed to its constructor in a private field; the class has
 * no other members.
 */
package com.meldatra.tmyl.comm.cache;

import com.meldatra.tmyl.bean.db.ChatSendGiftHintEntityDao;

public class ChatSendGiftHintCache {

    private ChatSendGiftHintEntityDao chatSendGiftHintEntityDao;

    public ChatSendGiftHintCache(ChatSendGiftHintEntityDao chatSendGiftHintEntityDao) {
        this.chatSendGiftHintEntityDao = chatSendGiftHintEntityDao;
    }
}
