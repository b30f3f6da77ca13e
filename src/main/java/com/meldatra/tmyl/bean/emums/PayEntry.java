package com.meldatra.tmyl.bean.emums;

public enum PayEntry {
    FIRST_PAY,
    LOCATION_IMPRINT,
    SEND_GIFT,
    SEND_MSG,
    SEND_ROOM_RED_PACKET,
    USER_CENTER
}
