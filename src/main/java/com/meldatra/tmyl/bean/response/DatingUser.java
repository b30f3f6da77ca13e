package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.Gender;

import java.io.Serializable;

public class DatingUser implements Serializable {
    private String id;
    private String avatar;
    private String nickName;
    private Gender gender;
    private String location;
    private String distance;
    private int age;
    private int creditLV;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public Gender getGender() {
        return gender;
    }

    public String getLocation() {
        return location;
    }

    public String getDistance() {
        return distance;
    }

    public int getAge() {
        return age;
    }

    public int getCreditLV() {
        return creditLV;
    }
}
