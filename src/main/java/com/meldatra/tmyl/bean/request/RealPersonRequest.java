package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;

public class RealPersonRequest {

    private String token;
    private String name;
    private String cardNo;
    private RealPersonCheckScene scene;
    private boolean forcibly;

    public RealPersonCheckScene getScene() {
        return scene;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setForcibly(boolean forcibly) {
        this.forcibly = forcibly;
    }

    public void setScene(RealPersonCheckScene scene) {
        this.scene = scene;
    }
}
