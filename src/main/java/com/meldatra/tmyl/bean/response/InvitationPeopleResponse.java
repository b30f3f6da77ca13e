package com.meldatra.tmyl.bean.response;

public class InvitationPeopleResponse {
    private String userId;

    public String getUserId() {
        return userId;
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
