package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.FamilyApplyHandleState;

public class FamilyApplyHandleRequest {

    private FamilyApplyHandleState state;
    private String familyApplyId;

    public FamilyApplyHandleState getState() {
        return state;
    }

    public void setState(FamilyApplyHandleState state) {
        this.state = state;
    }

    public void setFamilyApplyId(String familyApplyId) {
        this.familyApplyId = familyApplyId;
    }
}
