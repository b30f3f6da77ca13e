package com.meldatra.tmyl.bean.request;

public class GetCallInfoRequest {

    private String callId;

    public GetCallInfoRequest(String callId) {
        this.callId = callId;
    }
}
