package com.meldatra.tmyl.bean.emums;

public enum PayEnums {
    ALI_PAY,
    ALI_PAY_BAK,
    UNION_PAY,
    WX_PAY,
    WX_PLUGIN_PAY,
    WX_PLUGIN_PAY2
}
