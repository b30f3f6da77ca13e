package com.meldatra.tmyl.bean.request;

public class RoomRequest {

    private String roomId;
    private boolean refresh;

    public RoomRequest() {
    }

    public RoomRequest(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
