package com.meldatra.tmyl.bean.emums;

public enum RealPersonCheckScene {
    ANCHOR_VER,
    APPROVE_CENTER,
    CHAT,
    LOGIN_CHECK,
    LOW_INCOME,
    MODIFY_MOBILE,
    TALENT_VER,
    TASK_CENTER,
    WITHDRAW_APPLY,
    WITHDRAW_INFO_FAIL
}
