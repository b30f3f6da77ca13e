package com.meldatra.tmyl.bean.response;

public class GiftRecvEntity {
    private String icon;
    private int cnt;

    public String getIcon() {
        return icon;
    }

    public int getCnt() {
        return cnt;
    }
}
