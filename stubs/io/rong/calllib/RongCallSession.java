// Stand-in for the RongCloud call SDK (calllib): the state of one call.
package io.rong.calllib;

public class RongCallSession {
    private final String callId;
    private final String targetId;
    private final String selfUserId;
    private final String callerUserId;
    private final RongCallCommon.CallMediaType mediaType;
    private final String extra;
    private long startTime;
    private long activeTime;

    public RongCallSession(String callId, String targetId, String selfUserId, String callerUserId,
                           RongCallCommon.CallMediaType mediaType, String extra) {
        this.callId = callId;
        this.targetId = targetId;
        this.selfUserId = selfUserId;
        this.callerUserId = callerUserId;
        this.mediaType = mediaType;
        this.extra = extra;
        this.startTime = System.currentTimeMillis();
    }

    public String getCallId() {
        return callId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSelfUserId() {
        return selfUserId;
    }

    public String getCallerUserId() {
        return callerUserId;
    }

    public String getInviterUserId() {
        return callerUserId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public String getExtra() {
        return extra;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getActiveTime() {
        return activeTime;
    }

    void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }
}
