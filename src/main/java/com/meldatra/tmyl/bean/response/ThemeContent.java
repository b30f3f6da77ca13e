package com.meldatra.tmyl.bean.response;

public class ThemeContent {
    private String content;
    private String imgUrl;

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
