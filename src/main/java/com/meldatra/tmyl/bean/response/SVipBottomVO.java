package com.meldatra.tmyl.bean.response;

public class SVipBottomVO {
    private String title;
    private String desc;
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }
}
