package com.meldatra.tmyl.bean.emums;

public enum MomentType {
    PIC,
    VIDEO,
    PROMOTE
}
