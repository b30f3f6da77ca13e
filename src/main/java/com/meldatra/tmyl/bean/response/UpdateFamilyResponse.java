package com.meldatra.tmyl.bean.response;

public class UpdateFamilyResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
