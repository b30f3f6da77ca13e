package com.meldatra.tmyl.bean.emums;

public enum GreetMessageType {
    TEXT,
    VOICE
}
