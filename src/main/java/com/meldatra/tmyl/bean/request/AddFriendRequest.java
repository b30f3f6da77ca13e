package com.meldatra.tmyl.bean.request;

public class AddFriendRequest {

    private String userId;

    public AddFriendRequest(String userId) {
        this.userId = userId;
    }
}
