package com.meldatra.tmyl.bean.request;

public class LiverDetailRequest {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
