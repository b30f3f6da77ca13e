package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.response.HomeUserResponse;

/** A user of the home lists; its id, name, picture, age, gender and online state are HomeUserResponse's, as the recommend list reads it as both. */
public class HomeUserVO extends HomeUserResponse {

    private String roomId;
    private RoomMode roomMode;
    private boolean enableAccost;
    private String videoCoverMin;
    private String city;
    private boolean faceVerify;
    private boolean avatarVerify;
    private String momentSlogan;
    private boolean superVip;


    public String getRoomId() {
        return roomId;
    }

    public RoomMode getRoomMode() {
        return roomMode;
    }

    public boolean isEnableAccost() {
        return enableAccost;
    }

    public String getVideoCoverMin() {
        return videoCoverMin;
    }

    public String getCity() {
        return city;
    }

    public boolean isFaceVerify() {
        return faceVerify;
    }

    public boolean isAvatarVerify() {
        return avatarVerify;
    }

    public String getMomentSlogan() {
        return momentSlogan;
    }

    public boolean isSuperVip() {
        return superVip;
    }

    public void setEnableAccost(boolean enableAccost) {
        this.enableAccost = enableAccost;
    }
}
