/*
 * Runs the one-key match flow and its floating indicator view. startOneKeyMatch first requests
 * camera and audio permissions and refuses to start during a call or while in a room. It then
 * cancels both timers and calls fetchOneKeyMatch. When the server answers, isMatching becomes true
 * and a status event is posted. The server's countdown then drives per-tick events and a timeout
 * that calls cancelMatchRequest. cancelMatchRequest clears the state only after the server
 * confirms, while reset clears it locally. The floating view is tracked by a tag on the activity's
 * content layout, and its layout params are one static value carried from each detach to the next
 * attach.
 */
package com.meldatra.tmyl.comm;

import android.Manifest;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.comm.lib.app.AppManager;
import com.comm.lib.bus.RxBus;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.OneKeyMatchResponse;
import com.meldatra.tmyl.bean.rxbus.OneKeyMatchCountDownEvent;
import com.meldatra.tmyl.bean.rxbus.OneKeyStatusRefreshEvent;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.remote.CallManager;
import com.meldatra.tmyl.view.widget.floatview.OnekeyMatchView;

public class AppConfig2 {

    /**
     * The timeout timer fires once when the server countdown ends, and countDownTimer emits
     * per-tick events. Both are static and shared, so each new match cancels them first to keep a
     * previous match's callbacks from running into the new one.
     */
    private static CountdownTimer matchTimeoutTimer = new CountdownTimer();
    private static CountDownTimer countDownTimer = new CountDownTimer();
    /**
     * Becomes true only after the server accepts a match request. Becomes false after a successful
     * cancel or a reset. It gates both cancelMatchRequest and the timeout's failure toast.
     */
    public static boolean isMatching;
    /**
     * Starts as wrap-content at the bottom-end corner. dismissFloatView replaces it with the
     * view's current params, so the next show reuses them.
     */
    private static ViewGroup.LayoutParams floatLayoutParams = createFloatLayoutParams();

    public static void showMatchFloatView(Activity activity, boolean isStartMatch) {
        if (null == activity) {
            return;
        }
        FrameLayout layout = findContentLayout(activity);
        // A non-null tag means a floating view is already attached to this activity, so repeated
        // calls attach nothing more; dismissFloatView clears the tag. A null layout also skips
        // attaching.
        if (layout != null && layout.getTag() == null) {
            com.imuxuan.floatingview.FloatingView.get().customView(new OnekeyMatchView(activity, isStartMatch))
                    .layoutParams(floatLayoutParams)
                    .attach(activity);
            layout.setTag("FLOATING_ATTACHED");
        }
    }

    public static void dismissFloatView(Activity activity) {
        if (null == activity) {
            return;
        }
        // The params are read before detaching so that the next showMatchFloatView gets whatever
        // params the view had at that moment.
        if (com.imuxuan.floatingview.FloatingView.get().getView() != null) {
            floatLayoutParams = com.imuxuan.floatingview.FloatingView.get().getView().getLayoutParams();
            com.imuxuan.floatingview.FloatingView.get().detach(activity);
        }
        FrameLayout layout = findContentLayout(activity);
        if (layout != null) {
            layout.setTag(null);
        }
    }

    private static FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // Any exception from the window lookup or the cast is printed and turned into null, so
            // callers just skip their tag handling.
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String[] callPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    public static void startOneKeyMatch(View clickedView) {
        // Runs on every tap, before the permission request and before any of the checks below.
        CallManager.getInstance().handleUserBlocked();
        // The permission request and the toasts use the activity on top at call time, not the
        // activity that owns clickedView.
        final Activity activity = AppManager.getInstance().currentActivity();
        com.hjq.permissions.XXPermissions.with(activity)
                .permission(callPermissions)
                .request((permissions, areAllGranted) -> {
                    // Both permissions must be granted; a partial grant stops here with a toast.
                    if (!areAllGranted) {
                        ToastHelper.getInstance().showToast(activity, R.string.open_permission_camera_audia);
                        return;
                    }

                    if (RongCloudManager.getInstance().isInCall()) {
                        ToastHelper.getInstance().showToast(activity, R.string.hint_calling_of_matching);
                        return;
                    }
                    RoomManager roomManager = RoomManager.getInstance();
                    if (roomManager.isInRoom()) {
                        ToastHelper.getInstance().showToast(activity, R.string.hint_inroom_of_matching);
                        return;
                    }

                    // Cancelled even when nothing is running, so a new request never overlaps old
                    // ticks or an old timeout.
                    matchTimeoutTimer.cancel();
                    countDownTimer.cancel();

                    ResponseObserver<OneKeyMatchResponse> responseObserver = new ResponseObserver<OneKeyMatchResponse>() {
                        @Override
                        public void onNext(OneKeyMatchResponse response) {
                            handleMatchResponse(response);
                        }

                        @Override
                        public void onFailure(ApiError e) {
                            if (clickedView != null) {
                                clickedView.setClickable(true);
                            }
                            ToastHelper.getInstance().showToastText(ToastHelper.getAppContext(), e.getErrorMessage());
                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            // The view stays unclickable while the request is in flight and is
                            // re-enabled on success or failure, which blocks duplicate taps.
                            if (clickedView != null) {
                                clickedView.setClickable(false);
                            }
                        }

                        public void handleMatchResponse(OneKeyMatchResponse response) {
                            if (clickedView != null) {
                                clickedView.setClickable(true);
                            }
                            notifyMatchStarted();
                            // The same getCountdown value drives both timers, so the tick events
                            // and the timeout end together. Each tick value is narrowed to int for
                            // the event.
                            countDownTimer.start(response.getCountdown(), new CountDownTimer.CountDownListener() {
                                @Override
                                public void onTick(Long aLong) {
                                    RxBus.post(new OneKeyMatchCountDownEvent(aLong.intValue()));
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                            // The timeout callback runs on the main thread. It shows the failure
                            // toast only if matching is still on, then asks the server to cancel.
                            matchTimeoutTimer.startCountdown(response.getCountdown(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), sum -> onMatchTimeout(sum));
                        }

                        private void onMatchTimeout(long sum) {
                            if (isMatching) {
                                ToastHelper.getInstance().showToast(ToastHelper.getAppContext(), R.string.hint_match_fail);
                            }
                            cancelMatchRequest();
                        }
                    };

                    ChatApi.getInstance().fetchOneKeyMatch(responseObserver);
                });
    }

    public static void cancelMatchRequest() {
        // When not matching, nothing is sent, so a second call or a call after reset does nothing.
        if (isMatching) {
            ChatApi.getInstance().cancelOneKeyMatch(new ResponseObserver<Object>() {
                @Override
                public void onFailure(ApiError e) {
                    ToastHelper.getInstance().showToastText(ToastHelper.getAppContext(), e.getErrorMessage());
                }

                @Override
                public void onNext(Object resonse) {
                    // The flag and the timers are cleared only on success. On failure only a toast
                    // appears, and isMatching stays true.
                    notifyMatchStopped();
                    countDownTimer.cancel();
                    matchTimeoutTimer.cancel();
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                }
            });
        }
    }

    /**
     * Clears local state without contacting the server and without posting a status event.
     */
    public static void reset() {
        isMatching = false;
        countDownTimer.cancel();
        matchTimeoutTimer.cancel();
    }

    private static void notifyMatchStopped() {
        isMatching = false;
        RxBus.post(new OneKeyStatusRefreshEvent());
    }

    private static void notifyMatchStarted() {
        isMatching = true;
        RxBus.post(new OneKeyStatusRefreshEvent());
    }

    private static FrameLayout.LayoutParams createFloatLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        // Only the right and bottom margins change, to 13 and 500 pixels. The left and top margins
        // keep the constructor's values.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, 13, 500);
        return layoutParams;
    }
}
