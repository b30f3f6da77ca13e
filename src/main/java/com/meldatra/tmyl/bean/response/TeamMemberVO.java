package com.meldatra.tmyl.bean.response;

public class TeamMemberVO {
    private String uid;

    public String getUid() {
        return uid;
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
