package com.meldatra.tmyl.bean.emums;

public enum AddEntry {
    SEND_GIFT_ADD_FAMILY_FRIEND,
    SEND_GIFT_ADD_FRIEND,
    SEND_GIFT_DATINGROOM_BOTTOM,
    SEND_GIFT_ONLY
}
