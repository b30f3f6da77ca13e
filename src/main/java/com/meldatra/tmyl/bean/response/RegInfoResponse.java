package com.meldatra.tmyl.bean.response;

public class RegInfoResponse {
    private String nickname;
    private long birth;

    public String getNickname() {
        return nickname;
    }

    public long getBirth() {
        return birth;
    }
}
