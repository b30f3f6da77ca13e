/*
 * Shows a draggable floating button that starts and stops a server-side one-key match, counting
 * down while a match is pending. The match state lives only in the label text. It equals the
 * onkey_match string when idle and differs while matching, and the click handler, event
 * subscribers and cancelMatchIfRunning all read it to decide what to do. updateMatchState moves
 * the icon, animation, label and countdown timer between the two states. Starting a match goes
 * through startMatch's permission and active-call checks first. Subscriptions made in the
 * constructor are dropped on detach, along with the timer.
 */
package com.meldatra.tmyl.view.widget.floatview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.CountDownTimer;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.lib.app.AppManager;
import com.comm.lib.net.observer.ApiException;
import com.comm.lib.net.observer.RequestObserver;
import com.comm.lib.bus.EventBus;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.widgets.LoadingDialog;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.response.OneKeyMatchResponse;
import com.meldatra.tmyl.bean.rxbus.OneKeyMatchStopIfStartEvent;
import com.meldatra.tmyl.bean.rxbus.OnekeyMatchStartEvent;
import com.meldatra.tmyl.bean.rxbus.OnekeyMatchSuccessEvent;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.remote.CallManager;
import com.meldatra.tmyl.remote.ChatApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.calllib.RongCallClient;

public class OnkeyMatchView extends FloatingMagnetView {
    @BindView(R.id.onekeymatch_anim)
    LottieAnimationView onekeymatchAnim;
    @BindView(R.id.onekeymatch_tv)
    TextView onekeymatchTv;
    @BindView(R.id.onekeymatch_bt)
    ImageView onekeymatchBt;
    @BindView(R.id.onekeymatch_preview)
    FrameLayout onekeymatchPreview;
    /**
     * Set by updateMatchState when a match starts and cleared by cancelCountDown.
     */
    CountDownTimer countDownTimer;

    public OnkeyMatchView(Context context) {
        this(context, (byte) 0);
    }

    private OnkeyMatchView(Context context, byte b) {
        super(context);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_onekeymatch, this));

        // The preview area starts visible only for users whose role is ANCHOR.
        onekeymatchPreview.setVisibility(AppContext.SessionHolder.getInstance().user.getRole() == Role.ANCHOR ? View.VISIBLE : View.GONE);

        EventBus.subscribe(this, OnekeyMatchStartEvent.class, new Consumer<OnekeyMatchStartEvent>() {
            @Override
            public final void accept(OnekeyMatchStartEvent event) throws Exception {
                // A start event is ignored unless the label shows the idle text, so a running
                // match is not started a second time.
                if (TextUtils.equals(onekeymatchTv.getText().toString().trim(), getContext().getString(R.string.onkey_match))) {
                     startMatch();
                }
            }
        });
        EventBus.subscribe(this, OnekeyMatchSuccessEvent.class, new Consumer<OnekeyMatchSuccessEvent>() {
            @Override
            public final void accept(OnekeyMatchSuccessEvent s) throws Exception {
                // The UI is reset before cancelMatchIfRunning reads the label. Because
                // updateMatchState(false, null) restores the idle text, that later check sees idle
                // and sends no cancel request.
                updateMatchState(false, null);
                cancelMatchIfRunning();
            }
        });
        EventBus.subscribe(this, OneKeyMatchStopIfStartEvent.class, new Consumer<OneKeyMatchStopIfStartEvent>() {
            @Override
            public final void accept(OneKeyMatchStopIfStartEvent s) throws Exception {
                cancelMatchIfRunning();
            }
        });
        // Swallow touches on the preview area
        onekeymatchPreview.setOnTouchListener((v, event) -> {

            return true;
        });
        // With touches consumed by the listener above and clicks disabled, the preview never acts
        // as the button.
        onekeymatchPreview.setClickable(false);
    }

    /**
     * Clicking toggles the state. An idle label starts a match; otherwise the server is asked to
     * cancel, with a loading dialog shown from subscription until the reply. The UI resets only
     * when the server confirms the cancel.
     */
    @Override
    public final void dealClickEvent() {
        if (TextUtils.equals(onekeymatchTv.getText().toString().trim(), getContext().getString(R.string.onkey_match))) {
            startMatch();
        } else {
            DialogHelper.notifyStart();
            final Dialog dialog = LoadingDialog.create(getContext(),
                    getContext().getString(R.string.waitting));
            ChatApi.getInstance().cancelOneKeyMatch(new RequestObserver<Object>() {
                @Override
                public final void onSuccess(Object o) {
                    dialog.dismiss();
                    cancelCountDown();
                    updateMatchState(false, null);
                }

                @Override
                public final void onError(ApiException e) {
                    dialog.dismiss();
                    DialogHelper.notifyFailure();
                    // On failure the matching state and the countdown are left running as they
                    // were.
                    ToastUtil.showMessage(getContext(), e.message);
                }

                @Override
                public final void onSubscribe(Disposable disposable) {
                    dialog.show();
                }
            });
        }
    }

    public final void startMatch() {
        // handleUserBlocked runs before any check, whatever the outcome.
        CallManager.getInstance().handleUserBlocked();
        // Fails at once when camera or microphone access is missing. checkPermissions also asks
        // for them, so the user can tap again after granting.
        if (!checkPermissions(AppManager.getInstance().currentActivity())) {
            DialogHelper.notifyFailure();
            ToastUtil.showResource(getContext(), R.string.open_permission_camera_audia);
        } else if (RongCallClient.getInstance() == null || RongCallClient.getInstance().getCallSession() == null) {
            DialogHelper.notifyStart();
            final Dialog dialog = LoadingDialog.create(getContext(), getContext().getString(R.string.waitting));
            ChatApi.getInstance().fetchOneKeyMatch(new RequestObserver<OneKeyMatchResponse>() {
                @Override
                public final void onSuccess(OneKeyMatchResponse response) {
                    dialog.dismiss();
                    // The UI switches to matching only after the server replies, using the
                    // countdown and push URL from that response.
                    updateMatchState(true, response);
                }

                @Override
                public final void onError(ApiException e) {
                    dialog.dismiss();
                    DialogHelper.notifyFailure();
                    ToastUtil.showMessage(getContext(), e.message);
                }

                @Override
                public final void onSubscribe(Disposable disposable) {
                    dialog.show();
                }
            });
        } else {
            DialogHelper.notifyFailure();
            ToastUtil.showResource(getContext(), R.string.hint_calling_of_matching);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unsubscribing and stopping the timer on detach keep events and ticks from updating the
        // detached view.
        EventBus.unsubscribe(this);
        cancelCountDown();
    }

    /**
     * Does nothing when no timer is set, so it can be called repeatedly.
     */
    final void cancelCountDown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    /**
     * Stops at the first missing permission. When any permission is missing, it requests the whole
     * permission array rather than only the missing ones, and returns false.
     */
    private boolean checkPermissions(Activity activity) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                allGranted = false;
                break;
            }
        }
        if (!allGranted) requestPermissions(activity);
        return allGranted;
    }

    private void requestPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, permissions, 16);
    }

    private static boolean hasPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Precondition: response must be non-null when matchStart is true, because its countdown is
     * read even when the preview branch is skipped. When matchStart is false, response is ignored.
     */
    void updateMatchState(boolean matchStart, OneKeyMatchResponse response) {
        if (matchStart) {
            if (onekeymatchPreview != null) {
                // The preview is filled and shown only for an ANCHOR whose response carries a
                // non-empty push URL; every other case hides it.
                if (AppContext.SessionHolder.getInstance().user.getRole() == Role.ANCHOR
                        && response != null && !TextUtils.isEmpty(response.getPushUrl())) {
                    onekeymatchPreview.setVisibility(View.VISIBLE);
                        TextView empty_view = new TextView(getContext());
                        empty_view.setGravity(Gravity.CENTER);
                        empty_view.setBackgroundColor(Color.BLACK);
                        empty_view.setTextColor(Color.WHITE);
                        empty_view.setText("ANCHOR APP ERROR!");
                        onekeymatchPreview.addView(empty_view);
                } else {
                    onekeymatchPreview.setVisibility(View.GONE);
                }
            }
            // The countdown is in seconds. For example, 30 gives a 30,000 ms timer that ticks
            // about every 990 ms.
            int countdown = response.getCountdown();
            this.countDownTimer = new CountDownTimer(countdown * 1000, 990) {
                @Override
                public final void onTick(long millisUntilFinished) {
                    // Example: with 29,000 ms left, (29000 + 15) / 1000 = 29, plus 1 shows [30s]
                    // under the matching text.
                    onekeymatchTv.setText(getContext().getString(R.string.matching) +
                            "\n[" + (1 + (millisUntilFinished + 15) / 1000) + "s]");
                    Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
                }

                @Override
                public final void onFinish() {
                    DialogHelper.notifyFailure();
                    ToastUtil.showResource(AppManager.getInstance().currentActivity(), R.string.hint_match_fail);
                    updateMatchState(false, null);
                    ChatApi.getInstance().cancelOneKeyMatch(new RequestObserver<Object>() {
                        @Override
                        public final void onSuccess(Object o) {
                        }

                        @Override
                        public final void onError(ApiException e) {
                        }

                        @Override
                        public final void onSubscribe(Disposable disposable) {
                        }
                    });
                }
            };
            this.countDownTimer.start();
        } else {
            if (onekeymatchPreview != null) {
                // An ANCHOR's preview keeps its visibility and only loses its child views; for
                // other roles it is hidden.
                if (AppContext.SessionHolder.getInstance().user.getRole() == Role.ANCHOR) {
                    onekeymatchPreview.removeAllViews();
                } else {
                    onekeymatchPreview.setVisibility(View.GONE);
                }
            }
            cancelCountDown();
        }

        // These three updates run for both states, and the label set here is what the later state
        // checks compare against.
        onekeymatchBt.setImageResource(matchStart ? R.drawable.ic_stop_white : R.drawable.ic_call_onkeymatch);
        onekeymatchAnim.setVisibility(matchStart ? View.VISIBLE : View.GONE);
        onekeymatchTv.setText(getContext().getString(matchStart ? R.string.matching : R.string.onkey_match));

    }

    /**
     * Sends a cancel only when the label is not idle. The UI reset waits for server success, and
     * an error leaves the matching state in place.
     */
    void cancelMatchIfRunning() {
        final String matchStart = onekeymatchTv.getText().toString().trim();
        if (!TextUtils.equals(matchStart,
                getContext().getString(R.string.onkey_match))) {
            Logger.e("取消一键匹配");
            ChatApi.getInstance().cancelOneKeyMatch(new RequestObserver<Object>() {
                @Override
                public final void onSuccess(Object o) {
                    cancelCountDown();
                    updateMatchState(false, null);
                }

                @Override
                public final void onError(ApiException e) {
                }

                @Override
                public final void onSubscribe(Disposable disposable) {
                }
            });
        }
    }

    private int mWidth = 480;
    private int mHeight = 640;
    /**
     * Checked and requested together by checkPermissions.
     */
    private String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
}
