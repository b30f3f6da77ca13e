package com.meldatra.tmyl.bean.response;

public class HostTaskData {
    private String title;
    private String content;
    private String desc;
    private int id;
    private boolean status;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public boolean getStatus() {
        return status;
    }
}
