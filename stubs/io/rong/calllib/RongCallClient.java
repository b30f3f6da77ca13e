// Stand-in for the RongCloud call SDK (calllib). It does the signalling of RongCloud's call service
// between the users of this run; no media engine runs on this machine. Each user's device is this
// app while that user is signed in (the IM stand-in's current user): it holds that user's call
// session and the listener their own call screen set. A call placed rings at its callee, whose kit
// opens the incoming call screen when the callee is signed in now or connects while it still rings.
// Answering connects the call on both sides (one active time); a hang-up by either ends it on both,
// the other side hearing it as the remote one. What happens to a call reaches the user signed in at
// once and the other when they next connect, as the IM stand-in hands over messages. A hang-up is
// reported to the app's server once, as RongCloud's call-status callback does (the backend stand-in
// sets ServerCallback). Camera switching reports that no camera is available.
package io.rong.calllib;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.api.RCRTCConfig;

import io.rong.callkit.RongCallKit;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Each user's device: their session, their screen's listener and the call events waiting for them. */
    private final Map<String, Device> devices = new HashMap<>();
    /** The calls that ring or are connected, by id: the caller's session and the callee's. */
    private final Map<String, RongCallSession[]> calls = new HashMap<>();
    private IVideoFrameListener videoFrameListener;
    private RCRTCConfig rtcConfig;

    private static final class Device {
        RongCallSession session;
        IRongCallListener listener;
        final List<Runnable> waiting = new ArrayList<>();
    }

    /** RongCloud's callback to the app's server (the backend stand-in sets it): the id of each call hung up. */
    public static final class ServerCallback {
        public static java.util.function.Consumer<String> hangUp;
    }

    private RongCallClient() {
        RongIMClient.addConnectObserver(this::connected);
    }

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    private Device device(String userId) {
        return devices.computeIfAbsent(String.valueOf(userId), k -> new Device());
    }

    private Device current() {
        return device(RongIMClient.getInstance().getCurrentUserId());
    }

    /** A call event for the user's device: run at once when the user is signed in, else when they connect. */
    private void deliver(String userId, Runnable event) {
        if (userId.equals(RongIMClient.getInstance().getCurrentUserId())) {
            main.post(event);
        } else {
            device(userId).waiting.add(event);
        }
    }

    private synchronized void connected(String userId) {
        Device d = device(userId);
        for (Runnable event : d.waiting) {
            main.post(event);
        }
        d.waiting.clear();
    }

    public synchronized RongCallSession getCallSession() {
        return current().session;
    }

    public synchronized void setVoIPCallListener(IRongCallListener listener) {
        current().listener = listener;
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

    public synchronized String startCall(String targetId, RongCallCommon.CallMediaType mediaType, String extra) {
        String self = RongIMClient.getInstance().getCurrentUserId();
        String callId = UUID.randomUUID().toString();
        final RongCallSession session = new RongCallSession(callId, targetId, self, self, mediaType, extra);
        final RongCallSession incoming = new RongCallSession(callId, self, targetId, self, mediaType, extra);
        calls.put(callId, new RongCallSession[]{session, incoming});
        final Device d = current();
        d.session = session;
        deliver(self, () -> {
            if (d.listener != null) d.listener.onCallOutgoing(session, null);
        });
        // It rings at the callee's device, unless the call ended first or another call is on it.
        deliver(targetId, () -> {
            synchronized (this) {
                Device callee = device(targetId);
                if (!calls.containsKey(callId) || callee.session != null) return;
                callee.session = incoming;
            }
            RongCallKit.onReceivedCall(incoming);
        });
        return callId;
    }

    /** Answers the ringing call: it counts as connected from now on both sides. */
    public synchronized void acceptCall(String callId) {
        RongCallSession mine = current().session;
        RongCallSession[] call = calls.get(callId);
        if (mine == null || !mine.getCallId().equals(callId) || call == null || call[0].getActiveTime() > 0) {
            return;
        }
        long now = System.currentTimeMillis();
        for (RongCallSession side : call) {
            side.setActiveTime(now);
            Device d = device(side.getSelfUserId());
            deliver(side.getSelfUserId(), () -> {
                if (d.session == side && d.listener != null) d.listener.onCallConnected(side, null);
            });
        }
    }

    public synchronized void hangUpCall(String callId) {
        final Device d = current();
        final RongCallSession session = d.session;
        if (session == null || (callId != null && !callId.equals(session.getCallId()))) {
            return;
        }
        d.session = null;
        RongCallSession[] call = calls.remove(session.getCallId());
        if (call != null && ServerCallback.hangUp != null) {
            ServerCallback.hangUp.accept(session.getCallId());
        }
        boolean connected = session.getActiveTime() > 0;
        boolean caller = session.getSelfUserId().equals(session.getCallerUserId());
        RongCallCommon.CallDisconnectedReason reason = connected ? RongCallCommon.CallDisconnectedReason.HANGUP
                : caller ? RongCallCommon.CallDisconnectedReason.CANCEL : RongCallCommon.CallDisconnectedReason.REJECT;
        final IRongCallListener l = d.listener;
        if (l != null) {
            main.post(() -> l.onCallDisconnected(session, reason));
        }
        if (call == null) return;
        // The other side hears it as the remote hang-up, if the call reached their device.
        RongCallSession other = call[caller ? 1 : 0];
        RongCallCommon.CallDisconnectedReason remote = connected ? RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP
                : caller ? RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL : RongCallCommon.CallDisconnectedReason.REMOTE_REJECT;
        Device o = device(other.getSelfUserId());
        deliver(other.getSelfUserId(), () -> {
            IRongCallListener ol;
            synchronized (this) {
                if (o.session != other) return;
                o.session = null;
                ol = o.listener;
            }
            if (ol != null) ol.onCallDisconnected(other, remote);
        });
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
