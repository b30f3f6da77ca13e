package com.meldatra.tmyl.bean.vo;

public class RecruitSpeedVO {

    private String desc;
    private String title;
    private String mark;
    private String id;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getMark() {
        return mark;
    }

    public String getId() {
        return id;
    }
}
