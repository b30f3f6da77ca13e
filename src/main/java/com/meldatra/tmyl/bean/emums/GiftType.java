package com.meldatra.tmyl.bean.emums;

public enum GiftType {
    READ_ONLY_GIFT
}
