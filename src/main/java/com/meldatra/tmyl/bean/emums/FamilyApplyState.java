package com.meldatra.tmyl.bean.emums;

public enum FamilyApplyState {
    APPLY,
    APPLY_JOIN,
    PASS,
    REFUSE
}
