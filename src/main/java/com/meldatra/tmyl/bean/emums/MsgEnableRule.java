package com.meldatra.tmyl.bean.emums;

public enum MsgEnableRule {
    NORMAL,
    NOT_VIP
}
