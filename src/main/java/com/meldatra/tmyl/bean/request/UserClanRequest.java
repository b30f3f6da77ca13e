package com.meldatra.tmyl.bean.request;

public class UserClanRequest {

    private String familyId;

    public UserClanRequest(String familyId) {
        this.familyId = familyId;
    }
}
