package com.meldatra.tmyl.bean.response;

public class CreateFamilyResponse {
    private int message;
    private String familyId;

    public int getMessage() {
        return message;
    }

    public String getFamilyId() {
        return familyId;
    }
}
