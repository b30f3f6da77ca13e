package com.meldatra.tmyl.bean.response;

public class GrabRedEnvelopesResponse {
    private String familyId;
    private int coins;
    private String noGrabText;

    public String getFamilyId() {
        return familyId;
    }

    public int getCoins() {
        return coins;
    }

    public String getNoGrabText() {
        return noGrabText;
    }
}
