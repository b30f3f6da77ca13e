package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.FamilyRole;
import com.meldatra.tmyl.bean.emums.Gender;

public class FamilyMemberAdmin {
    private FamilyRole role;
    private String avatar;
    private String nickname;
    private int age;
    private Gender gender;
    private int level;

    public FamilyRole getRole() {
        return role;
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

    public Gender getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }
}
