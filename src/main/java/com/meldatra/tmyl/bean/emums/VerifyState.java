package com.meldatra.tmyl.bean.emums;

public enum VerifyState {
    IN_REVIEW,
    PASS,
    REJECT
}
