package com.meldatra.tmyl.bean.request;

public class SendGiftRequest {

    private String appointmentId;
    private String uid;
    private String leaveWord;
    private String gid;

    public SendGiftRequest() {
    }

    public SendGiftRequest(String uid, String gid) {
        this.uid = uid;
        this.gid = gid;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setLeaveWord(String leaveWord) {
        this.leaveWord = leaveWord;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
}
