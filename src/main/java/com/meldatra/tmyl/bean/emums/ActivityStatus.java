package com.meldatra.tmyl.bean.emums;

public enum ActivityStatus {
    FINISHED,
    ON_GOING
}
