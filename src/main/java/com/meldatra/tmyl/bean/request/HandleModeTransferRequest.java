package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.RoomMode;

public class HandleModeTransferRequest {

    private boolean accept;
    private String roomId;
    private RoomMode mode;

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setMode(RoomMode mode) {
        this.mode = mode;
    }
}
