package com.meldatra.tmyl.bean.request;

public class RejectApplyRequest {

    private String roomId;
    private String uid;

    public RejectApplyRequest(String roomId, String uid) {
        this.roomId = roomId;
        this.uid = uid;
    }
}
