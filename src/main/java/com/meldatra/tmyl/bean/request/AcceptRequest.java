package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;

public class AcceptRequest {

    private CallType callType;
    private String toId;
    private String callId;
    private CallSource callSource;
    private String fromId;

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCallSource(CallSource callSource) {
        this.callSource = callSource;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }
}
