package com.meldatra.tmyl.bean.response;

public class OneClickPublishResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
