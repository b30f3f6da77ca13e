package com.meldatra.tmyl.bean.db;

/**
 * 送礼提示的每日次数, stored in d_chat_send_gift_hint.
 */
public class ChatSendGiftHintEntity {

    private String key;
    private int count;

    public ChatSendGiftHintEntity(String key, int count) {
        this.key = key;
        this.count = count;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
