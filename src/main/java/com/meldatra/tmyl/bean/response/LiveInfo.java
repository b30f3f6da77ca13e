package com.meldatra.tmyl.bean.response;

public class LiveInfo {
    private String playUrl;
    private String avatar;
    private String anchorId;
    private String anchorName;
    private boolean followStatus;

    public String getPlayUrl() {
        return playUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public boolean isFollowStatus() {
        return followStatus;
    }
}
