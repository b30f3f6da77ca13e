package com.meldatra.tmyl.bean.response;

public class FamilyBeforeChatTips {
    private String content;
    private String title;
    private TipType type;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public TipType getType() {
        return type;
    }

    public enum TipType {
        ONE_RELEASE,
        SEND_ENVELOPES,
        GO_PERFECT
    }
}
