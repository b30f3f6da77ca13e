package com.meldatra.tmyl.bean.other;

public class ShareBean {

    private String type;
    private String content;
    private String link;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
