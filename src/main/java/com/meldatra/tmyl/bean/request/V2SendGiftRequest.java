package com.meldatra.tmyl.bean.request;

public class V2SendGiftRequest {

    private String gid;
    private int num;
    private String uid;
    private String roomId;
    private String groupId;
    private boolean sendMsgByServer;

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSendMsgByServer(boolean sendMsgByServer) {
        this.sendMsgByServer = sendMsgByServer;
    }
}
