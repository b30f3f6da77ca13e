package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.OnlineState;

public class VisitUserVO {
    private String id;
    private String avatar;
    private String nickname;
    private OnlineState onlineState;
    private String visitTime;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public OnlineState getOnlineState() {
        return onlineState;
    }

    public String getVisitTime() {
        return visitTime;
    }
}
