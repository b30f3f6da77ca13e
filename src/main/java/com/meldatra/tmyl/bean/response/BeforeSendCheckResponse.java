package com.meldatra.tmyl.bean.response;

public class BeforeSendCheckResponse {
    private Integer popCode;
    private String popContent;

    public Integer getPopCode() {
        return popCode;
    }

    public String getPopContent() {
        return popContent;
    }
}
