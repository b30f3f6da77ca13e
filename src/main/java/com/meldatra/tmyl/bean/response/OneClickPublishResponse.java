package com.meldatra.tmyl.bean.response;

public class OneClickPublishResponse {
    private int message;

    public int getMessage() {
        return message;
    }
}
