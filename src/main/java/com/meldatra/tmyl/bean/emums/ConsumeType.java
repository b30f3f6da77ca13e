package com.meldatra.tmyl.bean.emums;

public enum ConsumeType {
    EXPEND,
    INCOME
}
