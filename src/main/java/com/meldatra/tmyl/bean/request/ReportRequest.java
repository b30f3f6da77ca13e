package com.meldatra.tmyl.bean.request;

import java.util.List;

public class ReportRequest {

    private List<String> screenShot;

    public void setScreenShot(List<String> screenShot) {
        this.screenShot = screenShot;
    }
}
