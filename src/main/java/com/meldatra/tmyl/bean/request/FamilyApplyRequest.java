package com.meldatra.tmyl.bean.request;

public class FamilyApplyRequest {

    private boolean refresh;
    private String familyId;

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }
}
