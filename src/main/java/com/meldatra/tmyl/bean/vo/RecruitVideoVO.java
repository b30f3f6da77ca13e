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

    private String cover;

    public String getCover() {
        return cover;
    }

    private String title;

    public String getTitle() {
        return title;
    }
}
