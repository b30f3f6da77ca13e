package com.meldatra.tmyl.bean.emums;

public enum Platform {
    ANDROID
}
