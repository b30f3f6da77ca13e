package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.PayType;

public class AlipayResult {

    private PayType alipayType;
    private String payDetail;

    public PayType getAlipayType() {
        return alipayType;
    }

    public String getPayDetail() {
        return payDetail;
    }

    /**
     * The channel a pay result or pay error is reported for.
     */
    public enum AlipayType {
        ALIPAY_AIBEI
    }
}
