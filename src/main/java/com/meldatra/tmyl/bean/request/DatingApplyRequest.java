package com.meldatra.tmyl.bean.request;

public class DatingApplyRequest {

    private String aid;

    public DatingApplyRequest(String aid) {
        this.aid = aid;
    }
}
