package com.meldatra.tmyl.bean.db;

/**
 * 短回复提示的每日次数, stored in d_chat_text_length_hint.
 */
public class ChatTextLengthHintEntity {

    private String key;
    private int count;

    public ChatTextLengthHintEntity(String key, int count) {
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
