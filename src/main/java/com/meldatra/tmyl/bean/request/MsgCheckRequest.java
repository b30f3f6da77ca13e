package com.meldatra.tmyl.bean.request;

public class MsgCheckRequest {

    private String targetId;
    private String text;

    public MsgCheckRequest(String targetId, String text) {
        this.targetId = targetId;
        this.text = text;
    }
}
