package com.meldatra.tmyl.bean.request;

public class FamilyMemberBlockMsgRequest {

    private String familyMemberId;
    private String userId;
    private long minutes;
    private String familyId;

    public void setFamilyMemberId(String familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMinutes(long minutes) {
        this.minutes = minutes;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }
}
