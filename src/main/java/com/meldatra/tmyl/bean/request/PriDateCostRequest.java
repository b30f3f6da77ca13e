package com.meldatra.tmyl.bean.request;

public class PriDateCostRequest {

    private String id;

    public PriDateCostRequest(String id) {
        this.id = id;
    }
}
