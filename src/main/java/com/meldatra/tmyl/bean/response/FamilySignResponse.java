package com.meldatra.tmyl.bean.response;

public class FamilySignResponse {
    private int message;

    public int getMessage() {
        return message;
    }
}
