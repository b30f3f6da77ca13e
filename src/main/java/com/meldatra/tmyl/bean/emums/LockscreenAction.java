package com.meldatra.tmyl.bean.emums;

public enum LockscreenAction {
    LOCK_SCREEN,
    UNLOCK_SCREEN
}
