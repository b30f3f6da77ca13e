package com.meldatra.tmyl.bean.emums;

public enum MemberRankExplain {
    CLOSE_FRIEND,
    FAMILY_MEMBER
}
