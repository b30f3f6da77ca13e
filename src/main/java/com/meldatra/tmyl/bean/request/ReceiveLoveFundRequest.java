package com.meldatra.tmyl.bean.request;

public class ReceiveLoveFundRequest {

    private String id;

    public ReceiveLoveFundRequest(String id) {
        this.id = id;
    }
}
