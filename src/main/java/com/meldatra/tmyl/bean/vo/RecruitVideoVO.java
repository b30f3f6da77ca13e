package com.meldatra.tmyl.bean.vo;

public class RecruitVideoVO {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
