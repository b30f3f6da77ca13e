package com.meldatra.tmyl.bean.response;

public class SVipSignVO {
    private String icon;
    private String receiveCoin;
    private boolean receive;

    public String getIcon() {
        return icon;
    }

    public String getReceiveCoin() {
        return receiveCoin;
    }

    public boolean isReceive() {
        return receive;
    }
}
