package com.meldatra.tmyl.bean.request;

public class CloseFriendRequest {

    private String familyId;
    private boolean refresh;

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
