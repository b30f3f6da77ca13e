package com.meldatra.tmyl.bean.emums;

public enum ShareEntry {
    INVITE_FRIEND,
    MY_TEAM
}
