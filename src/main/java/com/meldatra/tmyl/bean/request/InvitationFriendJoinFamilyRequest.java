package com.meldatra.tmyl.bean.request;

public class InvitationFriendJoinFamilyRequest {

    private String invitationUserId;
    private String familyId;

    public String getInvitationUserId() {
        return invitationUserId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setInvitationUserId(String invitationUserId) {
        this.invitationUserId = invitationUserId;
    }
}
