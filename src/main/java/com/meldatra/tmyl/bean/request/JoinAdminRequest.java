package com.meldatra.tmyl.bean.request;

public class JoinAdminRequest {

    private String familyId;

    public JoinAdminRequest(String familyId) {
        this.familyId = familyId;
    }
}
