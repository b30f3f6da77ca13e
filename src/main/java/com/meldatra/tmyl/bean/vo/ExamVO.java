package com.meldatra.tmyl.bean.vo;

public class ExamVO {

    private String url;

    public String getUrl() {
        return url;
    }

    private String title;

    public String getTitle() {
        return title;
    }
}
