package com.meldatra.tmyl.bean.request;

public class MarkRequest {

    private String videoId;

    public MarkRequest(String videoId) {
        this.videoId = videoId;
    }
}
