package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.FamilyRole;

public class FamilyAuthSetRequest {
    private String familyId;
    private String userId;
    private FamilyRole role;

    public FamilyAuthSetRequest(String familyId, String userId, FamilyRole role) {
        this.familyId = familyId;
        this.userId = userId;
        this.role = role;
    }
}
