package com.meldatra.tmyl.bean.request;

public class ChatUserInfoRequest {

    private String targetId;

    public ChatUserInfoRequest(String targetId) {
        this.targetId = targetId;
    }
}
