package com.meldatra.tmyl.bean.db;

/**
 * 一键匹配提示的每日次数, stored in d_onekey_match_hint.
 */
public class OnekeyMatchHintEntity {

    private String key;
    private int count;

    public OnekeyMatchHintEntity(String key, int count) {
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
