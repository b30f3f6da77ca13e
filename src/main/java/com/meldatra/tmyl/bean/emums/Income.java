package com.meldatra.tmyl.bean.emums;

public enum Income {
    _1,
    _2,
    _3,
    _4,
    _5
}
