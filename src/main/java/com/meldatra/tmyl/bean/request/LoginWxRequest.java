package com.meldatra.tmyl.bean.request;

public class LoginWxRequest {

    private String code;
    private String appId;

    public LoginWxRequest(String code, String appId) {
        this.code = code;
        this.appId = appId;
    }
}
