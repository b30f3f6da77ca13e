package com.meldatra.tmyl.bean.request;

public class SendRoomMsgRequest {

    private String roomId;
    private String content;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
