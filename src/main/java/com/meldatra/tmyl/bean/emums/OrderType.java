package com.meldatra.tmyl.bean.emums;

public enum OrderType {
    WEIXIN_APP
}
