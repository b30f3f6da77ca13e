package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.FamilyRankType;

public class FamilyMemberRankRequest {

    private String familyId;
    private FamilyRankType type;
    private boolean refresh;

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setType(FamilyRankType type) {
        this.type = type;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
