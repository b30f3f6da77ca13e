package com.meldatra.tmyl.bean.response;

public class FamilyMemberRank {
    private String avatar;
    private String nickName;
    private String prestige;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPrestige() {
        return prestige;
    }
}
