package com.meldatra.tmyl.bean.request;

public class DurationSubsidyDetailRequest {

    private String selected;

    public DurationSubsidyDetailRequest(String selected) {
        this.selected = selected;
    }
}
