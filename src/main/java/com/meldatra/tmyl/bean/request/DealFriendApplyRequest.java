package com.meldatra.tmyl.bean.request;

public class DealFriendApplyRequest {

    private String userId;

    public DealFriendApplyRequest(String userId) {
        this.userId = userId;
    }
}
