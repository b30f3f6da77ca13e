package com.meldatra.tmyl.bean.request;

public class RoomUserInfoRequest {

    private String roomId;
    private String userId;

    public RoomUserInfoRequest(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
