package com.meldatra.tmyl.bean.request;

public class SendGiftRoomRequest {

    private String uid;
    private String rid;
    private int count;
    private String gid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
}
