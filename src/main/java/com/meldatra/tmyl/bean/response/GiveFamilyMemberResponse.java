package com.meldatra.tmyl.bean.response;

public class GiveFamilyMemberResponse {
    private int message;

    public int getMessage() {
        return message;
    }
}
