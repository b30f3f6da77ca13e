package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.FamilyApplyState;

public class JoinFamilyResponse {
    private FamilyRecommend familyRecommend;
    private String message;
    private FamilyApplyState state;
    private String familyId;

    public FamilyRecommend getFamilyRecommend() {
        return familyRecommend;
    }

    public String getMessage() {
        return message;
    }

    public FamilyApplyState getState() {
        return state;
    }

    public String getFamilyId() {
        return familyId;
    }
}
