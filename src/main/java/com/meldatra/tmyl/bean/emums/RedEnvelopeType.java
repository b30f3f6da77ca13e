package com.meldatra.tmyl.bean.emums;

public enum RedEnvelopeType {
    FAMILY_CHAT,
    FAMILY_RECRUITMENT
}
