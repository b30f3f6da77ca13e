package com.meldatra.tmyl.bean.request;

/**
 * 举报原因; the value is the text shown for it.
 */
public enum ReportReason {
    INDUCED_MONEY("诱导充值送礼"),
    SHUNT("引导到其他平台"),
    PORN("色情低俗"),
    INDUCED_PORN("诱导色情交易"),
    VIOLENCE("暴力违法");

    private final String value;

    ReportReason(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
