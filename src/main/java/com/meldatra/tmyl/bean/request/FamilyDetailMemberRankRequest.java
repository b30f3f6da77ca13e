package com.meldatra.tmyl.bean.request;

public class FamilyDetailMemberRankRequest {

    private int pageSize;
    private String familyId;
    private boolean refresh;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
