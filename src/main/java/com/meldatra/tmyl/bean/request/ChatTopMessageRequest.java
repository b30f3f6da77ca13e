package com.meldatra.tmyl.bean.request;

public class ChatTopMessageRequest {

    private String targetId;
    private String msgTime;

    public ChatTopMessageRequest(String targetId, String msgTime) {
        this.targetId = targetId;
        this.msgTime = msgTime;
    }
}
