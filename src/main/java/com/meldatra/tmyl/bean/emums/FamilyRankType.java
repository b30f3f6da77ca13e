package com.meldatra.tmyl.bean.emums;

public enum FamilyRankType {
    RANK_DAY,
    RANK_WEEK,
    RANK_TOTAL
}
