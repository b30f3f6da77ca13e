package com.meldatra.tmyl.bean.response;

public class SimpleInfoResponse {
    private String intimacy;
    private boolean isIntimacy;
    private String city;
    private String userId;
    private String nickname;
    private String avatar;

    public String getIntimacy() {
        return intimacy;
    }

    public boolean isIntimacy() {
        return isIntimacy;
    }

    public String getCity() {
        return city;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
