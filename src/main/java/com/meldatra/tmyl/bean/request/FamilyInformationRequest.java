package com.meldatra.tmyl.bean.request;

public class FamilyInformationRequest {

    private String familyId;

    public FamilyInformationRequest(String familyId) {
        this.familyId = familyId;
    }
}
