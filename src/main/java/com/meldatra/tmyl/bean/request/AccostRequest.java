package com.meldatra.tmyl.bean.request;

public class AccostRequest {

    private String uid;

    public AccostRequest(String uid) {
        this.uid = uid;
    }
}
