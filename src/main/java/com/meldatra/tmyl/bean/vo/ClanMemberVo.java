package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.Gender;

public class ClanMemberVo {

    private String avatar;
    private Gender gender;
    private int age;
    private String city;
    private String nickName;

    public String getAvatar() {
        return avatar;
    }

    public Gender getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getNickName() {
        return nickName;
    }
}
