package com.meldatra.tmyl.bean.response;

public class GetRedEnvelopeResponse {
    private String title;
    private String avatar;
    private String name;
    private String text;
    private int coins;
    private String redEnvelopeId;
    private String familyId;

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public int getCoins() {
        return coins;
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public String getFamilyId() {
        return familyId;
    }
}
