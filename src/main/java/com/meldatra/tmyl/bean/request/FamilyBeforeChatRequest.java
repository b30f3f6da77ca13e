package com.meldatra.tmyl.bean.request;

public class FamilyBeforeChatRequest {

    private String targetId;

    public FamilyBeforeChatRequest(String targetId) {
        this.targetId = targetId;
    }
}
