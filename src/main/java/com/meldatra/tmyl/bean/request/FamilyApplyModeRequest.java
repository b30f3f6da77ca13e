package com.meldatra.tmyl.bean.request;

public class FamilyApplyModeRequest {
    private String fid;
    private int applyMode;

    public FamilyApplyModeRequest(String fid, int applyMode) {
        this.fid = fid;
        this.applyMode = applyMode;
    }
}
