package com.meldatra.tmyl.bean.request;

public class EditRoomNoticeRequest {

    private String roomId;
    private String notice;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
