package com.meldatra.tmyl.bean.response;

public class InterestsData {
    private String icon;
    private String title;
    private String desc;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
