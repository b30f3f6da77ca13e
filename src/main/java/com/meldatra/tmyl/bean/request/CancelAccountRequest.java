package com.meldatra.tmyl.bean.request;

public class CancelAccountRequest {

    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
