package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.RoomMode;

public class OpenRoomRequest {

    private RoomMode mode;
    private boolean showInList;

    public RoomMode getMode() {
        return mode;
    }

    public void setMode(RoomMode mode) {
        this.mode = mode;
    }

    public void setShowInList(boolean showInList) {
        this.showInList = showInList;
    }
}
