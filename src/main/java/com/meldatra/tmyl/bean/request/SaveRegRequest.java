package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.Education;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.Income;
import com.meldatra.tmyl.bean.emums.Marriage;
import com.meldatra.tmyl.bean.response.Media;

public class SaveRegRequest extends BaseRequest {

    private String mobile;
    private String code;
    private long birth;
    private Gender gender;
    private String nickname;
    private long regWait;
    private String aliAccessCode;
    private String state;
    private String city;
    private String height;
    private Marriage marriage;
    private Media avatar;
    private double lat;
    private double lng;
    private String access_token;
    private String openid;
    private String unionid;
    private Education education;
    private Income income;

    public String getMobile() {
        return mobile;
    }

    public Gender getGender() {
        return gender;
    }

    public Media getAvatar() {
        return avatar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRegWait(long regWait) {
        this.regWait = regWait;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setAliAccessCode(String aliAccessCode) {
        this.aliAccessCode = aliAccessCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMarriage(Marriage marriage) {
        this.marriage = marriage;
    }

    public void setAvatar(Media avatar) {
        this.avatar = avatar;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setEducation(Education education) {
        this.education = education;
    }

    public void setIncome(Income income) {
        this.income = income;
    }
}
