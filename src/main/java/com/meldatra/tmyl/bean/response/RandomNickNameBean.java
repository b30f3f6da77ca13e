package com.meldatra.tmyl.bean.response;

public class RandomNickNameBean {
    private String state;
    private String city;
    private String nickname;
    private long birth;

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getNickname() {
        return nickname;
    }

    public long getBirth() {
        return birth;
    }
}
