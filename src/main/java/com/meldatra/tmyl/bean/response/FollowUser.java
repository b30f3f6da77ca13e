package com.meldatra.tmyl.bean.response;

public class FollowUser {
    private String avatar;
    private String nickname;
    private String id;
    private String area;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getId() {
        return id;
    }

    public String getArea() {
        return area;
    }
}
