package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.Gender;

public class WxUserInfo {
    private String headimgurl;
    private String nickname;
    private Gender gender;
    private String access_token;
    private String openid;
    private String unionid;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public Gender getGender() {
        return gender;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
