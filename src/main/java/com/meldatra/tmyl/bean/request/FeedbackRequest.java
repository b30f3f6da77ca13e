package com.meldatra.tmyl.bean.request;

public class FeedbackRequest {

    private String content;

    public FeedbackRequest(String content) {
        this.content = content;
    }
}
