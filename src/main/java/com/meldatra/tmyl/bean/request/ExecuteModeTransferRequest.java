package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.RoomMode;

public class ExecuteModeTransferRequest {

    private String roomId;
    private RoomMode mode;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setMode(RoomMode mode) {
        this.mode = mode;
    }
}
