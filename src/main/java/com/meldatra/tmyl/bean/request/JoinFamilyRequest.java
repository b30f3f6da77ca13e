package com.meldatra.tmyl.bean.request;

public class JoinFamilyRequest {

    private String familyId;
    private String password;

    public JoinFamilyRequest(String familyId, String password) {
        this.familyId = familyId;
        this.password = password;
    }
}
