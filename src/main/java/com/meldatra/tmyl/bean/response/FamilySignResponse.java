package com.meldatra.tmyl.bean.response;

public class FamilySignResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
