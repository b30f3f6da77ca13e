package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.FamilyApplyState;

public class FamilyRankWeekStar {
    private String familyId;
    private FamilyApplyState state;

    public String getFamilyId() {
        return familyId;
    }

    public FamilyApplyState getState() {
        return state;
    }

    public void setState(FamilyApplyState state) {
        this.state = state;
    }

    private String cover;

    public String getCover() {
        return cover;
    }

    private String name;

    public String getName() {
        return name;
    }
}
