package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.Gender;

public class MeetBean {
    private String uid;
    private String avatar;
    private int photoCount;
    private String slogan;
    private String occupation;
    private String name;
    private Integer age;
    private Gender gender;
    private String city;
    private boolean vip;
    private boolean verified;
    private MeetRole role;
    private Integer educationIndex;

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getName() {
        return name;
    }

    public Integer getAge() {
        return age;
    }

    public Gender getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public boolean getVip() {
        return vip;
    }

    public boolean getVerified() {
        return verified;
    }

    public MeetRole getRole() {
        return role;
    }

    public Integer getEducationIndex() {
        return educationIndex;
    }

    public enum MeetRole {
        DADDY,
        BABY
    }
}
