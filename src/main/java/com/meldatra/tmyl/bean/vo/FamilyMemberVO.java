package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.FamilyRole;
import com.meldatra.tmyl.bean.emums.Gender;

public class FamilyMemberVO {

    private String userId;
    private String nickName;
    private String memberId;
    private String avatar;
    private FamilyRole role;
    private int age;
    private Gender gender;
    private String totalPrestige;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getAvatar() {
        return avatar;
    }

    public FamilyRole getRole() {
        return role;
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
}
