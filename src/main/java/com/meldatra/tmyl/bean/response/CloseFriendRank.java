package com.meldatra.tmyl.bean.response;

public class CloseFriendRank {
    private String maleAvatar;
    private String femaleAvatar;
    private String maleNickName;
    private String femaleNickName;
    private String intimacy;

    public String getMaleAvatar() {
        return maleAvatar;
    }

    public String getFemaleAvatar() {
        return femaleAvatar;
    }

    public String getMaleNickName() {
        return maleNickName;
    }

    public String getFemaleNickName() {
        return femaleNickName;
    }

    public String getIntimacy() {
        return intimacy;
    }
}
