package com.meldatra.tmyl.bean.request;

public class FamilyFindListRequest {

    private String familyStr;
    private boolean refresh;

    public void setFamilyStr(String familyStr) {
        this.familyStr = familyStr;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
