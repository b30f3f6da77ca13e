package com.meldatra.tmyl.bean.request;

public class GiveFamilyMemberRequest {

    private String targetId;

    public GiveFamilyMemberRequest(String targetId) {
        this.targetId = targetId;
    }
}
