package com.meldatra.tmyl.bean.response;

public class TelFeeUser {

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    private String desc;

    public String getDesc() {
        return desc;
    }
}
