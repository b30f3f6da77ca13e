package com.meldatra.tmyl.bean.request;

public class RemarkRequest {

    private String uid;
    private String content;

    public RemarkRequest(String uid, String content) {
        this.uid = uid;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
