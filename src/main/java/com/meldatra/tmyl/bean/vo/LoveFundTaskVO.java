package com.meldatra.tmyl.bean.vo;

public class LoveFundTaskVO {

    private boolean received;
    private boolean receive;
    private String id;

    public boolean isReceived() {
        return received;
    }

    public boolean isReceive() {
        return receive;
    }

    public String getId() {
        return id;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String desc;

    public String getDesc() {
        return desc;
    }
}
