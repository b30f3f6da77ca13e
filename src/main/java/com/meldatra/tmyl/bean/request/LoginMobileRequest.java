package com.meldatra.tmyl.bean.request;

public class LoginMobileRequest extends BaseRequest {

    private String mobile;
    private String code;

    public LoginMobileRequest() {
    }

    public LoginMobileRequest(String mobile, String code) {
        super();
        this.mobile = mobile;
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCode() {
        return code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
