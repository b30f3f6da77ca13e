package com.meldatra.tmyl.bean.request;

public class CloseHundredResponsesRequest {

    private Boolean status;

    public CloseHundredResponsesRequest(Boolean status) {
        this.status = status;
    }
}
