package com.meldatra.tmyl.bean.response;

public class RandomNickNameBean {
    private String state;
    private String city;
    private String nickname;
    private long birth;

    public RandomNickNameBean() {
    }

    /** The suggested data of a registration info reply. */
    public RandomNickNameBean(RegInfoResponse info) {
        state = info.getState();
        city = info.getCity();
        nickname = info.getNickname();
        birth = info.getBirth();
    }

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
