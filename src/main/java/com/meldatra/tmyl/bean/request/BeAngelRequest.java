package com.meldatra.tmyl.bean.request;

public class BeAngelRequest {

    private String roomId;
    private String uid;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
