package com.meldatra.tmyl.bean.response;

public class RoomUserInfoResponse {
    private UserInfo userInfo;
    private InfoUser user;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public InfoUser getUser() {
        return user;
    }
}
