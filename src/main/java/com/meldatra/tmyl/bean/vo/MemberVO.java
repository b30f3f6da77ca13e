package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.Gender;

public class MemberVO {

    private String avatar;
    private String nickname;
    private String desc;
    private Gender gender;
    private int age;
    private boolean apply;
    private boolean canInvite;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDesc() {
        return desc;
    }

    public Gender getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public boolean isApply() {
        return apply;
    }

    public boolean isCanInvite() {
        return canInvite;
    }

    public String getId() {
        return id;
    }
}
