package com.meldatra.tmyl.bean.request;

public class SendGreetRequest {

    private String familyId;
    private String familyName;

    public SendGreetRequest(String familyId, String familyName) {
        this.familyId = familyId;
        this.familyName = familyName;
    }
}
