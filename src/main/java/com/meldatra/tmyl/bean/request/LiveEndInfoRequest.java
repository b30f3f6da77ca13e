package com.meldatra.tmyl.bean.request;

public class LiveEndInfoRequest {

    private String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
