package com.meldatra.tmyl.bean.request;

public class MobileBindingGuideRequest {

    private String code;
    private String mobile;
    private String verifyToken;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
