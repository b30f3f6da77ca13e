package com.meldatra.tmyl.bean.request;

public class ActivityListRequest {

    private int page;

    public ActivityListRequest(int page) {
        this.page = page;
    }

    private String id;

    public ActivityListRequest(int page, String id) {
        this.page = page;
        this.id = id;
    }
}
