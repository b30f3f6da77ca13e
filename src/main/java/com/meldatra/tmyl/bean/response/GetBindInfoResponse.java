package com.meldatra.tmyl.bean.response;

public class GetBindInfoResponse {
    private String name;
    private String idCard;
    private String account;
    private String mobile;
    private String tips;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getAccount() {
        return account;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTips() {
        return tips;
    }
}
