package com.meldatra.tmyl.bean.request;

public class GachaChickenRequest {

    private String gachaId;

    public GachaChickenRequest(String gachaId) {
        this.gachaId = gachaId;
    }
}
