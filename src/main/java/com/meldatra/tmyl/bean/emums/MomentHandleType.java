package com.meldatra.tmyl.bean.emums;

public enum MomentHandleType {
    BLOCK,
    LIKE_CHANGE
}
