package com.meldatra.tmyl.bean.other;

public class ContributionUser {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
