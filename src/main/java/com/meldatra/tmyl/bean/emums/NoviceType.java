package com.meldatra.tmyl.bean.emums;

public enum NoviceType {
    APPRENTICE,
    INVITE
}
