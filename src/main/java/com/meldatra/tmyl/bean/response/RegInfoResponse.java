package com.meldatra.tmyl.bean.response;

public class RegInfoResponse {
    private String nickname;
    private long birth;
    /** The suggested place. */
    private String state;
    private String city;

    public String getNickname() {
        return nickname;
    }

    public long getBirth() {
        return birth;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }
}
