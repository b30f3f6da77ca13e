package com.meldatra.tmyl.bean.request;

public class HandleGuestInviteRequest {

    private String uid;
    private String roomId;
    private String inviteHandle;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setInviteHandle(String inviteHandle) {
        this.inviteHandle = inviteHandle;
    }
}
