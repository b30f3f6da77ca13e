package com.meldatra.tmyl.bean.response;

public class UnionPayResult {
    private String payUrl;

    public String getPayUrl() {
        return payUrl;
    }
}
