package com.meldatra.tmyl.bean.request;

public class KickRoomRequest {

    private String roomId;
    private String userId;

    public KickRoomRequest(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
