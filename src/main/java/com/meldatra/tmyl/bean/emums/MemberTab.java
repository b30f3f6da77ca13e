package com.meldatra.tmyl.bean.emums;

public enum MemberTab {
    APPLY_MIC,
    FRIEND,
    IN_ROOM,
    RECOMMEND,
    SINGLE_TEAM
}
