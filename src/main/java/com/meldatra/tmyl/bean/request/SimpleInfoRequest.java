package com.meldatra.tmyl.bean.request;

public class SimpleInfoRequest {

    private String uid;

    public SimpleInfoRequest(String uid) {
        this.uid = uid;
    }
}
