package com.meldatra.tmyl.bean.emums;

public enum HomeTab {
    HOME,
    ROOM,
    MSG,
    MINE
}
