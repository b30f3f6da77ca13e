package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.OnlineState;
import com.meldatra.tmyl.bean.emums.RoomMode;

public class HomeUserVO extends RecommendVO {

    private String id;
    private String nickname;
    private String roomId;
    private RoomMode roomMode;
    private boolean enableAccost;
    private String videoCoverMin;
    private String avatar;
    private String city;
    private int age;
    private boolean faceVerify;
    private boolean avatarVerify;
    private OnlineState onlineState;
    private Gender gender;
    private String momentSlogan;
    private boolean superVip;

    public HomeUserVO() {
        super(TYPE_USER);
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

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

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public int getAge() {
        return age;
    }

    public boolean isFaceVerify() {
        return faceVerify;
    }

    public boolean isAvatarVerify() {
        return avatarVerify;
    }

    public OnlineState getOnlineState() {
        return onlineState;
    }

    public Gender getGender() {
        return gender;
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
