package com.meldatra.tmyl.bean.emums;

public enum CallSource {
    CHAT,
    CLICK_ABLE_MSG,
    INTIMACY,
    MATCH,
    MINI_INVITE_MSG,
    SPACE,
    UNKNOWN
}
