package com.meldatra.tmyl.bean.request;

public class WelcomeNewUserRequest {

    private String roomId;
    private String userId;

    public WelcomeNewUserRequest(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
