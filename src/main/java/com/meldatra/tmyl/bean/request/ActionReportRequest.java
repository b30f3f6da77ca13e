package com.meldatra.tmyl.bean.request;

public class ActionReportRequest {

    private String event;

    public ActionReportRequest(String event) {
        this.event = event;
    }
}
