/*
 * Holds the mobile number and gender sent when uploading a new user's registration details, both
 * fixed by the constructor.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.Gender;

/**
 * 描述: 上传注册用户信息
 */
public class RegInfoRequest {
    //手机号
    private String mobile;

    //性别
    private Gender gender;

    public RegInfoRequest(String mobile, Gender gender) {
        this.mobile = mobile;
        this.gender = gender;
    }
}
