package com.meldatra.tmyl.bean.other;

public class RmUserInfo {

    private String id;

    public String getId() {
        return id;
    }

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
