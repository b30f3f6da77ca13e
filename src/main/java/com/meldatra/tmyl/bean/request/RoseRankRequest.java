package com.meldatra.tmyl.bean.request;

public class RoseRankRequest {

    private String roomId;
    private String uid;
    private boolean refresh;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
