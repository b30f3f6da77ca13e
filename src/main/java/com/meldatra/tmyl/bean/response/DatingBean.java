package com.meldatra.tmyl.bean.response;

public class DatingBean {
    private String id;
    private String type;
    private boolean hasApply;
    private DatingUser userInfo;
    private String content;
    private long meetTime;
    private String address;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isHasApply() {
        return hasApply;
    }

    public void setHasApply(boolean hasApply) {
        this.hasApply = hasApply;
    }

    public DatingUser getUserInfo() {
        return userInfo;
    }

    public String getContent() {
        return content;
    }

    public long getMeetTime() {
        return meetTime;
    }

    public String getAddress() {
        return address;
    }
}
