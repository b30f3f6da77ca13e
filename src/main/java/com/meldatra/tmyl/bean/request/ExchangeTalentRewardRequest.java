package com.meldatra.tmyl.bean.request;

public class ExchangeTalentRewardRequest {

    private String id;

    public ExchangeTalentRewardRequest(String id) {
        this.id = id;
    }
}
