package com.meldatra.tmyl.bean.emums;

public enum RankType {
    DAY,
    WEEK,
    MONTH,
    ALL
}
