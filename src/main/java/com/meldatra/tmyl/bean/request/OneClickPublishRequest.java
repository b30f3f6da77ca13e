package com.meldatra.tmyl.bean.request;

public class OneClickPublishRequest {

    private String roomId;

    public OneClickPublishRequest(String roomId) {
        this.roomId = roomId;
    }
}
