package com.meldatra.tmyl.bean.response;

public class HomeUserResponseV3 {
    private String id;
    private String avatar;
    private String name;
    private int lv;
    private String desc;
    private String occupation;
    private String height;
    private String momentSlogan;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public int getLv() {
        return lv;
    }

    public String getDesc() {
        return desc;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getHeight() {
        return height;
    }

    public String getMomentSlogan() {
        return momentSlogan;
    }
}
