package com.meldatra.tmyl.bean.response;

public class UpdateFamilyResponse {
    private int message;

    public int getMessage() {
        return message;
    }
}
