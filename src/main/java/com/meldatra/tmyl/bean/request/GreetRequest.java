package com.meldatra.tmyl.bean.request;

public class GreetRequest {

    private String uid;

    public GreetRequest(String uid) {
        this.uid = uid;
    }
}
