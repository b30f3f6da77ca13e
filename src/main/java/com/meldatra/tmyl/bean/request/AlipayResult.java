package com.meldatra.tmyl.bean.request;

public class AlipayResult {

    private AlipayType alipayType;
    private String payDetail;

    public AlipayType getAlipayType() {
        return alipayType;
    }

    public String getPayDetail() {
        return payDetail;
    }

    /**
     * The channel a pay result or pay error is reported for.
     */
    public enum AlipayType {
        ALIPAY_AIBEI,
        ALIPAY_APP,
        ALIPAY_H5,
        ALIPAY_HUICHAO,
        ALIPAY_LIFE
    }
}
