package com.meldatra.tmyl.bean.emums;

public enum AdvertisingSpace {
    DYNAMIC_LIST,
    MAILBOX_LIST,
    PARTY,
    WITHDRAW
}
