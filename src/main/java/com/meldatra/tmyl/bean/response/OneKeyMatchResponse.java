package com.meldatra.tmyl.bean.response;

public class OneKeyMatchResponse {
    private String pushUrl;
    private int countdown;

    public String getPushUrl() {
        return pushUrl;
    }

    public int getCountdown() {
        return countdown;
    }
}
