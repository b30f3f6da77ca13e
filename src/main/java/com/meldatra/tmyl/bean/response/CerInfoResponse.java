package com.meldatra.tmyl.bean.response;

public class CerInfoResponse {
    private String realName;
    private String idCard;

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }
}
