package com.meldatra.tmyl.bean.emums;

public enum CallType {
    VIDEO_CALL,
    VOICE_CALL
}
