package com.meldatra.tmyl.bean.emums;

public enum CheckType {
    ACTION,
    PASS,
    REJECT
}
