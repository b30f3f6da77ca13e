package com.meldatra.tmyl.bean.request;

public class CommentMomentRequest {

    private String id;
    private String content;

    public CommentMomentRequest(String id, String content) {
        this.id = id;
        this.content = content;
    }
}
