package com.meldatra.tmyl.bean.emums;

public enum HandleType {
    ADD,
    REMOVE
}
