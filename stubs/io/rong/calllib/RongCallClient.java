// Stand-in for the RongCloud call SDK (calllib). No media engine runs on this machine: an
// outgoing call gets a session and rings until it is hung up; it never connects. Camera
// switching reports that no camera is available. A hang-up is reported to the app's server, as
// RongCloud's call-status callback does (the backend stand-in sets ServerCallback).
package io.rong.calllib;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.api.RCRTCConfig;

import io.rong.imlib.RongIMClient;

import java.util.UUID;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private RongCallSession callSession;
    private IRongCallListener callListener;
    private IVideoFrameListener videoFrameListener;
    private RCRTCConfig rtcConfig;

    /** RongCloud's callback to the app's server (the backend stand-in sets it): the id of each call hung up. */
    public static final class ServerCallback {
        public static java.util.function.Consumer<String> hangUp;
    }

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public RongCallSession getCallSession() {
        return callSession;
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        callListener = listener;
    }

    public void setRTCConfig(RCRTCConfig.Builder builder) {
        rtcConfig = builder.build();
    }

    public void registerVideoFrameListener(IVideoFrameListener listener) {
        videoFrameListener = listener;
    }

    public void unregisterVideoFrameObserver() {
        videoFrameListener = null;
    }

    public String startCall(String targetId, RongCallCommon.CallMediaType mediaType, String extra) {
        String self = RongIMClient.getInstance().getCurrentUserId();
        callSession = new RongCallSession(UUID.randomUUID().toString(), targetId, self, self, mediaType, extra);
        final RongCallSession session = callSession;
        final IRongCallListener l = callListener;
        if (l != null) {
            main.post(() -> l.onCallOutgoing(session, null));
        }
        return session.getCallId();
    }

    /** Answers the ringing call: it counts as connected from now. */
    public void acceptCall(String callId) {
        final RongCallSession session = callSession;
        if (session == null || !session.getCallId().equals(callId)) {
            return;
        }
        session.setActiveTime(System.currentTimeMillis());
        final IRongCallListener l = callListener;
        if (l != null) {
            main.post(() -> l.onCallConnected(session, null));
        }
    }

    public void hangUpCall(String callId) {
        final RongCallSession session = callSession;
        if (session == null || (callId != null && !callId.equals(session.getCallId()))) {
            return;
        }
        callSession = null;
        if (ServerCallback.hangUp != null) {
            ServerCallback.hangUp.accept(session.getCallId());
        }
        final IRongCallListener l = callListener;
        if (l != null) {
            RongCallCommon.CallDisconnectedReason reason = session.getActiveTime() > 0
                    ? RongCallCommon.CallDisconnectedReason.HANGUP : RongCallCommon.CallDisconnectedReason.CANCEL;
            main.post(() -> l.onCallDisconnected(session, reason));
        }
    }

    public void hangUpCall() {
        hangUpCall(null);
    }

    public void switchCamera(int cameraId, boolean isFront, CameraSwitchCallBack callBack) {
        if (callBack != null) {
            main.post(() -> callBack.onCameraSwitchError("no camera available"));
        }
    }
}
