package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.bean.emums.Gender;

public class RmUser {

    private String avatar;
    private String nickname;
    private int age;
    private String area;
    private String slogan;
    private String roleName;
    private Gender gender;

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

    public String getSlogan() {
        return slogan;
    }

    public String getRoleName() {
        return roleName;
    }

    public Gender getGender() {
        return gender;
    }
}
