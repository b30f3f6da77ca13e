package com.meldatra.tmyl.bean.response;

import com.google.gson.Gson;
import com.meldatra.tmyl.bean.request.WeixinPayResult;

/**
 * What the payment plugin is handed: the platform and its pay result, as JSON via toString.
 */
public class PayInfo {
    private PayPlatformType payPlatformType;
    private WeixinPayResult weixinPayResult;

    public void setPayPlatformType(PayPlatformType payPlatformType) {
        this.payPlatformType = payPlatformType;
    }

    public void setWeixinPayResult(WeixinPayResult weixinPayResult) {
        this.weixinPayResult = weixinPayResult;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public enum PayPlatformType {
        WEIXIN
    }
}
