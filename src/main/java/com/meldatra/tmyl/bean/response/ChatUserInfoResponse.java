package com.meldatra.tmyl.bean.response;

public class ChatUserInfoResponse {
    private String nickname;
    private String avatar;
    /** The user's role in their family, and the caller's there. */
    private com.meldatra.tmyl.bean.emums.FamilyRole role;
    private com.meldatra.tmyl.bean.emums.FamilyRole myRole;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public com.meldatra.tmyl.bean.emums.FamilyRole getRole() {
        return role;
    }

    public com.meldatra.tmyl.bean.emums.FamilyRole getMyRole() {
        return myRole;
    }
}
