package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.RoomMode;

public class DateUser {
    private RoomMode mode;
    private String roomId;
    private int privateDatePrice;
    private String avatar;
    private String nickname;
    private int age;
    private String area;
    private String id;

    public RoomMode getMode() {
        return mode;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getPrivateDatePrice() {
        return privateDatePrice;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
    }

    public String getArea() {
        return area;
    }

    public String getId() {
        return id;
    }
}
