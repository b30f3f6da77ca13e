package com.meldatra.tmyl.bean.response;

public class GetCallInfoResponse {
    private boolean enableVoiceCall;
    private boolean enableVideoCall;

    public boolean isEnableVoiceCall() {
        return enableVoiceCall;
    }

    public boolean isEnableVideoCall() {
        return enableVideoCall;
    }
}
