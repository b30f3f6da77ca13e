package com.meldatra.tmyl.comm;

import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.response.CallInfoResponse;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

/** The state of the one call in progress: where it was started from and the server's call info. */
public class CallConfigHolder {

    private static final CallConfigHolder INSTANCE = new CallConfigHolder();

    private CallSource callSource = CallSource.UNKNOWN;
    private CallInfoResponse callInfo;

    public static CallConfigHolder getInstance() {
        return INSTANCE;
    }

    /** Clears what an earlier call left, once the IM is connected. */
    public void init() {
        callSource = CallSource.UNKNOWN;
        callInfo = null;
    }

    public CallSource getCallSource() {
        return callSource;
    }

    public void setCallSource(CallSource callSource) {
        this.callSource = callSource == null ? CallSource.UNKNOWN : callSource;
    }

    public CallInfoResponse getCallInfo() {
        return callInfo;
    }

    public void setCallInfo(CallInfoResponse callInfo) {
        this.callInfo = callInfo;
    }

    /** Whether the call was answered (it became active). */
    public boolean isHandled(RongCallSession session) {
        return session != null && session.getActiveTime() > 0;
    }

    public void hangupCall() {
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session != null) {
            RongCallClient.getInstance().hangUpCall(session.getCallId());
        }
    }
}
