package com.meldatra.tmyl.bean.emums;

public enum RecordDetailType {
    DIAMONDDETAILS,
    INCOME_AMOUNT,
    COINS,
    TALENT_COINS
}
