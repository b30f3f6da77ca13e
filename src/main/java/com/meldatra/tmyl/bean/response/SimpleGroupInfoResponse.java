package com.meldatra.tmyl.bean.response;

public class SimpleGroupInfoResponse {
    private String id;
    private String name;
    private String cover;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }
}
