package com.meldatra.tmyl.bean.response;

public class RandomVoiceSignatureResponse {
    private String content;
    private String title;
    private String bottomSlogan;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getBottomSlogan() {
        return bottomSlogan;
    }
}
