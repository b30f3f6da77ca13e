package com.meldatra.tmyl.bean.emums;

public enum SmsVerType {
    BIND_MOBILE,
    BIND_WITHDRAW,
    LOGIN
}
