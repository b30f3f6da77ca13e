package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;

public class CallRequest {

    private CallType callType;
    private String targetId;
    private CallSource callSource;

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setCallSource(CallSource callSource) {
        this.callSource = callSource;
    }
}
