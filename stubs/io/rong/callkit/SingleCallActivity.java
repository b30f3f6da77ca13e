// Stand-in for the RongCloud call kit's one-to-one call screen, the base of the app's call
// screen. It shows the app's "rc_voip_activity_single_call" layout when there is one (looked up
// by name, as the app overrides the kit's layouts) and builds its containers otherwise; it starts,
// answers or resumes the call through RongCallClient, says on its state line that the call rings,
// and once connected shows the call's time (rc_voip_call_remind_info of the connected buttons, else
// the state line). No media flows here: a connected video call's remote video is an empty surface.
package io.rong.callkit;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.rong.callkit.util.CallKitUtils;
import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class SingleCallActivity extends AppCompatActivity implements IRongCallListener {
    private static final long DELAY = 1000;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected LayoutInflater inflater;
    protected FrameLayout mLPreviewContainer;
    protected FrameLayout mSPreviewContainer;
    protected FrameLayout mButtonContainer;
    protected FrameLayout mUserInfoContainer;
    protected TextView mConnectionStateTextView;
    protected FrameLayout.LayoutParams mLargeLayoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    protected SurfaceView mLocalVideo;
    protected RongCallSession callSession;
    protected RongCallCommon.CallMediaType mediaType;
    protected String targetId;
    protected boolean isFinishing;
    protected boolean isDestroyed;
    protected boolean isInformationShow;
    protected boolean muted;
    private boolean shouldShowFloat;
    private boolean ringing;
    private long activeSeconds;
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            activeSeconds++;
            showTime();
            checkSendGiftHint(activeSeconds);
            handler.postDelayed(this, 1000);
        }
    };

    private int res(String name, String type) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T part(String idName, T fallback, ViewGroup root) {
        int id = res(idName, "id");
        View found = id == 0 ? null : findViewById(id);
        if (found != null) {
            return (T) found;
        }
        if (id != 0) {
            fallback.setId(id);
        }
        root.addView(fallback);
        return fallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(this);
        int layout = res("rc_voip_activity_single_call", "layout");
        if (layout != 0) {
            setContentView(layout);
        } else {
            setContentView(new FrameLayout(this));
        }
        ViewGroup root = findViewById(android.R.id.content);
        Context c = this;
        mLPreviewContainer = part("rc_voip_call_large_preview", new FrameLayout(c), root);
        mSPreviewContainer = part("rc_voip_call_small_preview", new FrameLayout(c), root);
        mUserInfoContainer = part("rc_voip_call_information", new FrameLayout(c), root);
        mButtonContainer = part("rc_voip_btn", new FrameLayout(c), root);
        mConnectionStateTextView = part("rc_voip_call_remind_info", new TextView(c), root);
        int info = res("rc_voip_single_top_info", "layout");
        if (info != 0 && mUserInfoContainer.getChildCount() == 0) {
            inflater.inflate(info, mUserInfoContainer);
        }

        RongCallProxy.getInstance().setCallListener(this);
        String action = getIntent().getStringExtra("callAction");
        RongCallAction callAction = action == null ? RongCallAction.ACTION_RESUME_CALL : RongCallAction.valueOf(action);
        audioVideoConfig();
        if (callAction == RongCallAction.ACTION_OUTGOING_CALL) {
            targetId = getIntent().getStringExtra("targetId");
            mediaType = RongCallCommon.CallMediaType.valueOf(getIntent().getIntExtra("mediaType", 1));
            showButtons("rc_voip_call_bottom_outgoing_button_layout");
            showState("rc_voip_call_waiting");
            RongCallClient.getInstance().startCall(targetId, mediaType, null);
        } else {
            callSession = RongCallClient.getInstance().getCallSession();
            if (callSession == null) {
                finish();
                return;
            }
            mediaType = callSession.getMediaType();
            if (callAction == RongCallAction.ACTION_INCOMING_CALL) {
                showButtons("rc_voip_call_bottom_incoming_button_layout");
                showState("rc_voip_call_inviting");
                onIncomingCallRinging();
            } else {
                onRestoreFloatBox(savedInstanceState);
            }
        }
    }

    private void showButtons(String layoutName) {
        int layout = res(layoutName, "layout");
        if (layout != 0) {
            mButtonContainer.removeAllViews();
            inflater.inflate(layout, mButtonContainer);
        }
    }

    private void showState(String stringName) {
        int text = res(stringName, "string");
        if (text != 0) {
            mConnectionStateTextView.setText(text);
        }
    }

    private void showTime() {
        int id = res("rc_voip_call_remind_info", "id");
        TextView time = id == 0 ? null : mButtonContainer.findViewById(id);
        if (time == null) {
            time = mConnectionStateTextView;
        }
        time.setVisibility(View.VISIBLE);
        time.setText(String.format("%02d:%02d", activeSeconds / 60, activeSeconds % 60));
    }

    public void audioVideoConfig() {
    }

    public void onIncomingCallRinging() {
        ringing = true;
    }

    public void onRestoreFloatBox(Bundle bundle) {
        if (callSession != null && callSession.getActiveTime() > 0) {
            onCallConnected(callSession, mLocalVideo);
        }
    }

    public void onHangupBtnClick(View v) {
        stopRing();
        RongCallClient.getInstance().hangUpCall(callSession == null ? null : callSession.getCallId());
    }

    public void onReceiveBtnClick(View v) {
        stopRing();
        if (callSession != null) {
            RongCallClient.getInstance().acceptCall(callSession.getCallId());
        }
    }

    public void onSwitchCameraClick(View view) {
    }

    public void onMuteButtonClick(View view) {
        muted = !muted;
        view.setSelected(muted);
    }

    public void onHandFreeButtonClick(View view) {
        view.setSelected(!view.isSelected());
    }

    @Override
    public void onCallOutgoing(RongCallSession session, SurfaceView localVideo) {
        callSession = session;
        mLocalVideo = localVideo;
        mConnectionStateTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCallConnected(RongCallSession session, SurfaceView localVideo) {
        callSession = session;
        mLocalVideo = localVideo;
        CallKitUtils.callConnected = true;
        stopRing();
        mConnectionStateTextView.setVisibility(View.GONE);
        if (mediaType == RongCallCommon.CallMediaType.VIDEO) {
            changeToConnectedState(targetId, mediaType, 0, new SurfaceView(this));
            showVideoCallInformation();
        } else {
            onCallConnectedAudioBtnLayoutChange();
        }
        cancelTime();
        activeSeconds = (System.currentTimeMillis() - session.getActiveTime()) / 1000;
        showTime();
        handler.postDelayed(ticker, 1000);
    }

    @Override
    public void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason) {
        isFinishing = true;
        stopRing();
        cancelTime();
        postRunnableDelay(this::finish);
    }

    protected void changeToConnectedState(String userId, RongCallCommon.CallMediaType mediaType, int audioDevice, SurfaceView remoteVideo) {
        mConnectionStateTextView.setVisibility(View.GONE);
    }

    public void showVideoCallInformation() {
        isInformationShow = true;
    }

    /** Message that hides the call information again, a while after it was shown. */
    protected static final int EVENT_FULL_SCREEN = 1;

    public void hideVideoCallInformation() {
        isInformationShow = false;
    }

    protected void onCallConnectedAudioBtnLayoutChange() {
        mConnectionStateTextView.setVisibility(View.GONE);
    }

    /** Runs every second of a connected call with the seconds so far. */
    protected void checkSendGiftHint(long second) {
    }

    public void cancelTime() {
        handler.removeCallbacks(ticker);
    }

    public void postRunnableDelay(Runnable runnable) {
        handler.postDelayed(runnable, DELAY);
    }

    public void setShouldShowFloat(boolean shouldShowFloat) {
        this.shouldShowFloat = shouldShowFloat;
        CallKitUtils.shouldShowFloat = shouldShowFloat;
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void stopRing() {
        ringing = false;
    }

    public void unRegisterHeadsetplugReceiver() {
    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        cancelTime();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
