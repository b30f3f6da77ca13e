package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.FamilyRole;

public class ChatUserInfoResponse {
    private String nickname;
    private String avatar;
    /** The user's role in their family, and the caller's there. */
    private FamilyRole role;
    private FamilyRole myRole;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public FamilyRole getRole() {
        return role;
    }

    public FamilyRole getMyRole() {
        return myRole;
    }
}
