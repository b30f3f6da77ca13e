/*
 * Gateway for call-related server requests and a few IM actions. Each request method builds a
 * request, composes it with RxSchedulers and subscribes at once, so callers get results through
 * the Consumer or ResponseObserver they pass in rather than through an Observable. Consumer-based
 * methods print errors through static handlers, while ResponseObserver-based ones leave errors to
 * the observer. Per-user timestamps in cache throttle loadSimpleInfo, and lockscreen and checkCall
 * send nothing unless UserManager reports a login.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.LockscreenAction;
import com.meldatra.tmyl.bean.request.AcceptRequest;
import com.meldatra.tmyl.bean.request.CallRequest;
import com.meldatra.tmyl.bean.request.CheckCallRequest;
import com.meldatra.tmyl.bean.request.GetCallInfoRequest;
import com.meldatra.tmyl.bean.request.HangUpRequest;
import com.meldatra.tmyl.bean.request.LockscreenRequest;
import com.meldatra.tmyl.bean.request.RingingRequest;
import com.meldatra.tmyl.bean.request.SimpleGroupInfoRequest;
import com.meldatra.tmyl.bean.request.SimpleInfoRequest;
import com.meldatra.tmyl.bean.response.CallInfoResponse;
import com.meldatra.tmyl.bean.response.CallResponse;
import com.meldatra.tmyl.bean.response.GetCallInfoResponse;
import com.meldatra.tmyl.bean.response.SimpleGroupInfoResponse;
import com.meldatra.tmyl.bean.response.SimpleInfoResponse;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.message.content.CallLostMessage;

import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;

import io.reactivex.functions.Consumer;
import io.rong.calllib.RongCallCommon;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CallManager {

    /**
     * Maps a uid to the System.currentTimeMillis() of its last loadSimpleInfo request that was
     * actually sent. ConcurrentHashMap lets threads share it, but it rejects a null uid with a
     * NullPointerException.
     */
    private Map<String, Long> cache;
    private SAPI api;

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE once, the first time getInstance
     * touches Holder, without explicit locking.
     */
    private static class Holder {
        private static final CallManager INSTANCE = new CallManager();
    }

    public static CallManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The constructor is public, so an instance made directly gets its own cache and does not
     * share throttling with getInstance().
     */
    public CallManager() {
        cache = new ConcurrentHashMap<>();
        api = ServiceFactory.getInstance().create(SAPI.class);
    }

    /**
     * Subscribes immediately. onNext gets whatever the composed refreshRcToken stream emits, and
     * doOnError only prints the failure.
     */
    public void fetchRcToken(Consumer<String> onNext) {
        api.refreshRcToken()
                .compose(RxSchedulers.applySchedulers(null))
                .doOnError(CallManager::onRefreshTokenError)
                .subscribe(onNext);
    }

    private static void onRefreshTokenError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    public void loadSimpleInfo(String uid, Consumer<SimpleInfoResponse> onNext) {
        // skip repeated requests for the same user within 500 ms
        Long timeSpan = cache.get(uid);
        if (timeSpan != null) {
            // Example: a request accepted at t=1000 stores 1000. A call at t=1300 gives 300 < 500
            // and returns with no request and no onNext callback. A call at t=1600 gives 600 and
            // proceeds. Skipped calls do not move the stored time.
            if (System.currentTimeMillis() - timeSpan < 500) {
                return;
            }
        }
        // The time is stored before the request is sent, so the window counts from the send even
        // if the request later fails.
        cache.put(uid, System.currentTimeMillis());
        api.getSimpleInfo(new SimpleInfoRequest(uid))
                .compose(RxSchedulers.applySchedulers(null))
                .doOnError(CallManager::onSimpleInfoError)
                .subscribe(onNext);
    }

    private static void onSimpleInfoError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    public void loadSimpleGroupInfo(String uid, Consumer<SimpleGroupInfoResponse> onNext) {
        api.getSimpleGroupInfo(new SimpleGroupInfoRequest(uid))
                .compose(RxSchedulers.applySchedulers(null))
                .doOnError(CallManager::onSimpleGroupInfoError)
                .subscribe(onNext);
    }

    private static void onSimpleGroupInfoError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    /**
     * Passing the ResponseObserver to subscribe means it receives both the result and any error.
     * Like call, ringing, accept and hangUp, this method has no doOnError.
     */
    public void loadCallInfo(String callId, ResponseObserver<GetCallInfoResponse> onNext) {
        api.getCallInfo(new GetCallInfoRequest(callId))
                .compose(RxSchedulers.applySchedulers(null))
                .subscribe(onNext);
    }

    public void call(CallRequest request, ResponseObserver<CallResponse> onNext) {
        api.call(request)
                .compose(RxSchedulers.applySchedulers(null))
                .subscribe(onNext);
    }

    public void ringing(RingingRequest request, ResponseObserver<CallInfoResponse> onNext) {
        api.ringing(request)
                .compose(RxSchedulers.applySchedulers(null))
                .subscribe(onNext);
    }

    public void accept(AcceptRequest request, ResponseObserver<Object> onNext) {
        api.accept(request)
                .compose(RxSchedulers.applySchedulers(null))
                .subscribe(onNext);
    }

    public void hangUp(HangUpRequest request, ResponseObserver<Object> onNext) {
        api.hangUp(request)
                .compose(RxSchedulers.applySchedulers(null))
                .subscribe(onNext);
    }

    /**
     * Fire-and-forget: uses the background scheduler transformer, subscribes with no consumer and
     * only prints failures. When logged out, nothing is sent.
     */
    public void lockscreen(LockscreenAction action) {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        api.lockscreen(new LockscreenRequest(action))
                .compose(RxSchedulers.applyBackgroundSchedulers())
                .doOnError(CallManager::onLockscreenError)
                .subscribe();
    }

    private static void onLockscreenError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    public void checkCall(CheckCallRequest request, ResponseObserver<Object> onNext) {
        // When logged out, the method returns without subscribing, so onNext gets no callback at
        // all.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        api.checkCall(request)
                .compose(RxSchedulers.applySchedulers(null))
                .subscribe(onNext);
    }

    public void sendCallLostMessage(String targetId, RongCallCommon.CallMediaType type) {
        // AUDIO maps to 1; every other media type, VIDEO included, maps to 2.
        CallLostMessage message = new CallLostMessage(type == RongCallCommon.CallMediaType.AUDIO ? 1 : 2);
        Message rcMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, message);
        // All three callbacks are empty, so whether the message was attached, sent or failed is
        // not reported to the caller.
        RongIM.getInstance().sendMessage(rcMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public void handleUserBlocked() {
        // Only the CONN_USER_BLOCKED status triggers RongCloudManager.connectIm(). Any other
        // status leaves the connection alone.
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED) {
            RongCloudManager.getInstance().connectIm();
        }
    }
}
