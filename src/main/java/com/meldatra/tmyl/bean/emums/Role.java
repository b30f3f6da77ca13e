package com.meldatra.tmyl.bean.emums;

public enum Role {
    ANCHOR,
    NORMAL
}
