package com.meldatra.tmyl.bean.response;

import java.io.Serializable;

public class SpaceSwitchConfig implements Serializable {
    private boolean enableGreet;
    private boolean hideChat;
    private boolean hideMore;
    private boolean hideCall;
    private boolean hideFollow;
    private boolean hideGuardRank;
    private boolean enableAccost;

    public boolean isEnableGreet() {
        return enableGreet;
    }

    public void setEnableGreet(boolean enableGreet) {
        this.enableGreet = enableGreet;
    }

    public boolean isHideChat() {
        return hideChat;
    }

    public boolean isHideMore() {
        return hideMore;
    }

    public boolean isHideCall() {
        return hideCall;
    }

    public boolean isHideFollow() {
        return hideFollow;
    }

    public boolean isHideGuardRank() {
        return hideGuardRank;
    }

    public boolean isEnableAccost() {
        return enableAccost;
    }
}
