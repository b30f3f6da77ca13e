package com.meldatra.tmyl.bean.response;

public class PriceScopeResponse {
    private int min;
    private int max;
    private int locked_voice_min;
    private int locked_voice_max;
    private boolean enableLockedVoiceCall;
    private String desc;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getLocked_voice_min() {
        return locked_voice_min;
    }

    public int getLocked_voice_max() {
        return locked_voice_max;
    }

    public boolean isEnableLockedVoiceCall() {
        return enableLockedVoiceCall;
    }

    public String getDesc() {
        return desc;
    }
}
