package com.meldatra.tmyl.bean.response;

public class TeamMemberVO {
    private String uid;

    public String getUid() {
        return uid;
    }
}
