package com.meldatra.tmyl.bean.request;

public class RemoveFamilyMemberRequest {
    private String familyId;
    private String userId;

    public RemoveFamilyMemberRequest(String familyId, String userId) {
        this.familyId = familyId;
        this.userId = userId;
    }
}
