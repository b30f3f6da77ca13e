package com.meldatra.tmyl.bean.emums;

public enum Marriage {
    DIVORCE,
    MARRIED,
    SOLO
}
