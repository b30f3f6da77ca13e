package com.meldatra.tmyl.bean.request;

public class GrabRedEnvelopesRequest {

    private String redId;
    private String roomId;

    public GrabRedEnvelopesRequest(String redId, String roomId) {
        this.redId = redId;
        this.roomId = roomId;
    }
}
