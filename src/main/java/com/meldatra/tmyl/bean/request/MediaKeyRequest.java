package com.meldatra.tmyl.bean.request;

public class MediaKeyRequest {

    private String key;

    public MediaKeyRequest(String key) {
        this.key = key;
    }
}
