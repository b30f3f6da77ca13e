package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.FamilyRole;
import com.meldatra.tmyl.bean.emums.Gender;

public class MemberListVO {

    private String nickName;
    private FamilyRole role;
    private String userId;
    private String nameWord;
    private String avatar;
    private int age;
    private Gender gender;
    private String totalPrestige;

    public String getNickName() {
        return nickName;
    }

    public FamilyRole getRole() {
        return role;
    }

    public String getUserId() {
        return userId;
    }

    public String getNameWord() {
        return nameWord;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public Gender getGender() {
        return gender;
    }

    public String getTotalPrestige() {
        return totalPrestige;
    }

    public void setNameWord(String nameWord) {
        this.nameWord = nameWord;
    }
}
