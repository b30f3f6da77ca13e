package com.meldatra.tmyl.bean.other;

public class AliPayResultBean {

    private AppPayResponse alipay_trade_app_pay_response;

    public AppPayResponse getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AppPayResponse {

        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
