package com.meldatra.tmyl.bean.request;

public class IntimacyDialogRequest {

    private String targetUserId;

    public IntimacyDialogRequest(String targetUserId) {
        this.targetUserId = targetUserId;
    }
}
