package com.meldatra.tmyl.bean.emums;

public enum Gender {
    MALE,
    FEMALE
}
