package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.RoomMode;

public class FamilyMemberLive implements java.io.Serializable {
    private RoomMode mode;
    private String hostUserId;
    private String id;
    private int privateDatePrice;

    public RoomMode getMode() {
        return mode;
    }

    public String getHostUserId() {
        return hostUserId;
    }

    public String getId() {
        return id;
    }

    public int getPrivateDatePrice() {
        return privateDatePrice;
    }

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
