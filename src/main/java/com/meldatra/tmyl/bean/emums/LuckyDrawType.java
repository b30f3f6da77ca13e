package com.meldatra.tmyl.bean.emums;

public enum LuckyDrawType {
    GOLDEN_EGG,
    GOLDEN_TURNTABLE,
    PINK_EGG,
    SWEET_TURNTABLE
}
