package com.meldatra.tmyl.bean.vo;

public class HundredResponseVO {

    private boolean enableHundredResponse;
    private boolean enable;

    public boolean isEnableHundredResponse() {
        return enableHundredResponse;
    }

    public boolean getEnable() {
        return enable;
    }
}
