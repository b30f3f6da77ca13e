package com.meldatra.tmyl.bean.response;

public class ChatUserInfoResponse {
    private String nickname;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
