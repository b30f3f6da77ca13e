package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.SmsVerType;

public class SmsCodeRequest {

    private String mobile;
    private SmsVerType type;

    public SmsCodeRequest(String mobile) {
        this.mobile = mobile;
    }

    public SmsCodeRequest(String mobile, SmsVerType type) {
        this.mobile = mobile;
        this.type = type;
    }
}
