package com.meldatra.tmyl.bean.request;

public class DateInviteRequest {

    private String roomId;
    private String targetUid;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }
}
