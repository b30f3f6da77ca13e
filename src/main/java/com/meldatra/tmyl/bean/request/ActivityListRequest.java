package com.meldatra.tmyl.bean.request;

public class ActivityListRequest {

    private int page;

    public ActivityListRequest(int page) {
        this.page = page;
    }
}
