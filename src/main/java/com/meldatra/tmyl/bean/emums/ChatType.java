package com.meldatra.tmyl.bean.emums;

public enum ChatType {
    GROUP,
    PERSON
}
