package com.meldatra.tmyl.bean.other;

public class ShareBean {

    public enum ShareType { WECHAT_FRIEND, WECHAT_MOMENT, SMS }

    private ShareType type;
    private String content;
    private String link;

    public ShareType getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
