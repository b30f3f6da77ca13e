package com.meldatra.tmyl.bean.emums;

public enum FamilyApplyHandleState {
    PASS,
    REFUSE
}
