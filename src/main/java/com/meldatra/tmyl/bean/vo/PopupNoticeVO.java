package com.meldatra.tmyl.bean.vo;

public class PopupNoticeVO {

    private String id;
    private String content;
    private int waitSecond;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getWaitSecond() {
        return waitSecond;
    }
}
