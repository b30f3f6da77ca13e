package com.meldatra.tmyl.bean.request;

public class VerifySmsCodeRequest {

    private String mobile;
    private String code;

    public VerifySmsCodeRequest(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }
}
