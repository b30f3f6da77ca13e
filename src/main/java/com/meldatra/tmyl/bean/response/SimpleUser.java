package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.Gender;

public class SimpleUser {
    private String avatar;
    private String id;
    private String nickname;
    private Gender gender;
    private int age;

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public Gender getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }
}
