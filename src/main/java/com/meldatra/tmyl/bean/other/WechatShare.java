package com.meldatra.tmyl.bean.other;

public class WechatShare {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
