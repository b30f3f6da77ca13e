package com.meldatra.tmyl.bean.request;

public class SwitchTalentIncomeRequest {

    private boolean enable;

    public SwitchTalentIncomeRequest(boolean enable) {
        this.enable = enable;
    }
}
