package com.meldatra.tmyl.bean.emums;

public enum InvitationPeopleType {
    FANS,
    FRIEND,
    LATELY
}
