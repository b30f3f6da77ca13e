package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.other.UserInsignia;

public class UserInfo {
    private String id;
    private String nickname;
    private String avatar;
    private Gender gender;
    private int age;
    private String area;
    private UserInsignia insignia;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public Gender getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getArea() {
        return area;
    }

    public UserInsignia getInsignia() {
        return insignia;
    }
}
