package com.meldatra.tmyl.bean.request;

import java.util.List;

public class ReportRequest {

    private List<String> screenShot;
    private String uid;
    private String momentId;
    private ReportReason reason;
    private String content;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public void setReason(ReportReason reason) {
        this.reason = reason;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setScreenShot(List<String> screenShot) {
        this.screenShot = screenShot;
    }
}
