package com.meldatra.tmyl.bean.request;

public class SimpleGroupInfoRequest {

    private String uid;

    public SimpleGroupInfoRequest(String uid) {
        this.uid = uid;
    }
}
