package com.meldatra.tmyl.bean.request;

public class LeaveMicInfoRequest {

    private String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
