package com.meldatra.tmyl.bean.emums;

public enum WeekStar {
    THIS_WEEK,
    LAST_WEEK
}
