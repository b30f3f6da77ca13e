package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.OnlineState;
import com.meldatra.tmyl.bean.vo.RecommendVO;

public class HomeUserResponse extends RecommendVO {
    private String id;
    private String nickname;
    private String avatar;
    private OnlineState onlineState;
    private int age;
    private String location;
    private boolean vip;
    private int level;
    private Gender gender;

    public HomeUserResponse() {
        super(TYPE_USER);
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public OnlineState getOnlineState() {
        return onlineState;
    }

    public int getAge() {
        return age;
    }

    public String getLocation() {
        return location;
    }

    public boolean isVip() {
        return vip;
    }

    public int getLevel() {
        return level;
    }

    public Gender getGender() {
        return gender;
    }
}
