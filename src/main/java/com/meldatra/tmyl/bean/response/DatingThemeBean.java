package com.meldatra.tmyl.bean.response;

public class DatingThemeBean {
    private String id;
    private Media img;
    private boolean hotTheme;

    public String getId() {
        return id;
    }

    public Media getImg() {
        return img;
    }

    public boolean isHotTheme() {
        return hotTheme;
    }
}
