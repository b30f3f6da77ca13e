package com.meldatra.tmyl.bean.response;

public class MsgCheckResponse {
    private boolean allowSend;
    private String tip;

    public boolean isAllowSend() {
        return allowSend;
    }

    public String getTip() {
        return tip;
    }
}
