package com.meldatra.tmyl.bean.response;

public class GiveFamilyMemberResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
