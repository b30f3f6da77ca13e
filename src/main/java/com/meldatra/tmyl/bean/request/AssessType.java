package com.meldatra.tmyl.bean.request;

/**
 * 主播评价等级
 */
public enum AssessType {
    GOOD,
    GENERAL,
    BAD
}
