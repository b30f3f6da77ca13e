package com.meldatra.tmyl.bean.response;

public class InvitationPeopleResponse {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
