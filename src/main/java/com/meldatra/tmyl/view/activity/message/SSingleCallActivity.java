/*
 * Runs a one-to-one voice or video call screen on top of the SDK's SingleCallActivity and ties it
 * to the app's backend. During setup it may turn on texture encoding and register a frame listener
 * that passes each video frame through the beauty renderer. When the call rings or goes out, it
 * posts a ringing request. The response is cached in CallConfigHolder and drives the screen's
 * labels, the static CallFloatBoxView.ln and violation flags, and auto-answer of a pending match
 * message. Answering posts an accept request before the parent's answer logic runs. Disconnecting
 * chooses a toast, writes a call record or call-lost message into the private conversation, and
 * finishes after a delay.
 */
package com.meldatra.tmyl.view.activity.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.utils.FinLog;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.AddEntry;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.GiftVersion;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.request.AcceptRequest;
import com.meldatra.tmyl.bean.request.RingingRequest;
import com.meldatra.tmyl.bean.response.CallInfoResponse;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.comm.AppConfig2;
import com.meldatra.tmyl.comm.BeautyEngine;
import com.meldatra.tmyl.comm.CallConfigHolder;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.message.content.OneKeyMatchCallMessage;
import com.meldatra.tmyl.remote.CallManager;
import com.meldatra.tmyl.view.activity.mine.FUBeautyActivity;
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.view.widget.dialog.CommBtnLeftAndRightDialog;

import io.reactivex.disposables.Disposable;
import io.rong.callkit.CallFloatBoxView;
import io.rong.callkit.RongCallAction;
import io.rong.callkit.RongCallKit;
import io.rong.callkit.RongCallProxy;
import io.rong.callkit.SingleCallActivity;
import io.rong.callkit.util.BluetoothUtil;
import io.rong.callkit.util.CallKitUtils;
import io.rong.callkit.util.GlideUtils;
import io.rong.callkit.view.CallBlurFrameLayout;
import io.rong.calllib.CallVideoFrame;
import io.rong.calllib.CameraSwitchCallBack;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.common.RLog;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.model.ChatSource;
import io.rong.imkit.notification.NotificationUtil;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * 单人通话页面
 */
public class SSingleCallActivity extends SingleCallActivity {

    /**
     * Starts at 1. onSwitchCameraClick toggles it between 1 and 0 and stores the new value only in
     * the success callback, so a failed switch leaves it unchanged.
     */
    private int cameraFacing = 1;
    /**
     * Set at the end of audioVideoConfig. onHangupBtnClick measures elapsed time from this value
     * to block early hang-ups by anchors.
     */
    private long createTime;
    /**
     * Becomes true only after the accept request succeeds and the parent's answer logic has run.
     * Any later tap on the answer button is refused with a toast.
     */
    private boolean accepted;

    @Override
    public void audioVideoConfig() {
        // The parent's setup runs first, and the app's own steps follow. Any open FUBeautyActivity
        // or HeadAuth2Activity is then closed through the activity stack.
        super.audioVideoConfig();
        ActivityStack.getInstance().finishActivity(FUBeautyActivity.class);
        ActivityStack.getInstance().finishActivity(HeadAuth2Activity.class);

        AppConfig2.reset();

        // The intent extra "callAction" is converted with RongCallAction.valueOf, so it must name
        // one of that type's values.
        RongCallAction callAction = RongCallAction.valueOf(getIntent().getStringExtra("callAction"));
        // Beauty setup is skipped when an existing call is being resumed and for male normal
        // users. For example, if the action is ACTION_RESUME_CALL, no renderer preparation happens
        // and no new frame listener is registered.
        boolean shouldBeauty = !RongCallAction.ACTION_RESUME_CALL.equals(callAction) && !UserManager.getInstance().getUser().isMaleNormalUser();
        if (shouldBeauty) {
            // Cleared at the start of each beauty-enabled call. The ringing response may set it
            // again for anchors.
            CallFloatBoxView.ln = false;
            RCRTCConfig.Builder rtcConfig = RCRTCConfig.Builder.create();
            // Enabled so that the frames handed to applyBeautyFilter carry a texture id the
            // renderer can process and replace.
            rtcConfig.enableEncoderTexture(true);
            RongCallClient.getInstance().setRTCConfig(rtcConfig);

            // The renderer is prepared before the listener is registered. applyBeautyFilter still
            // checks isReady on every frame, so frames that arrive before setup completes pass
            // through untouched.
            BeautyEngine.getInstance().getRenderer().prepare();
            BeautyEngine.getInstance().getRenderer().onSurfaceCreated();

            //设置美颜滤镜监听
            RongCallClient.getInstance().registerVideoFrameListener(SSingleCallActivity::applyBeautyFilter);
        }
        createTime = System.currentTimeMillis();
    }

    /**
     * Static, so the listener holds no reference to the activity. It returns the same frame object
     * with its OES texture id swapped for the renderer's output, or returns it unchanged while the
     * renderer is not ready.
     */
    private static CallVideoFrame applyBeautyFilter(CallVideoFrame frame) {
        if (!BeautyEngine.getInstance().getRenderer().isReady()) {
            return frame;
        }
        int result = BeautyEngine.getInstance().getRenderer().processTexture(frame.getOesTextureId(), frame.getWidth(), frame.getHeight());
        frame.setOesTextureId(result);
        return frame;
    }

    @Override
    public void onIncomingCallRinging() {
        // The ringing report on the incoming side uses the client's current session. The null
        // checks here and in sendRingingRequest skip the request when no client or session exists.
        super.onIncomingCallRinging();

        if (RongCallClient.getInstance() != null) {
            RongCallSession callSession1 = RongCallClient.getInstance().getCallSession();
            sendRingingRequest(callSession1);
        }
    }

    @Override
    public void onCallOutgoing(RongCallSession session, SurfaceView localVideo) {
        // On the outgoing side, the session handed in by the SDK is reported right after the
        // parent has set up the view.
        super.onCallOutgoing(session, localVideo);
        sendRingingRequest(session);
    }

    /**
     * Reports to the backend that this call is ringing. fromId is always the caller. toId is the
     * other party from the caller's point of view: on the caller's device it is the target, and on
     * the callee's device it is the user's own id. For example, when A calls B, both devices send
     * from A to B.
     */
    private void sendRingingRequest(RongCallSession callSession1) {
        if (callSession1 == null) return;

        final String targetId = getTargetId();
        RingingRequest ringingRequest = new RingingRequest();
        ringingRequest.setCallId(callSession1.getCallId());
        // Audio maps to VOICE_CALL. Any other media type maps to VIDEO_CALL.
        ringingRequest.setCallType(mediaType == RongCallCommon.CallMediaType.AUDIO ? CallType.VOICE_CALL : CallType.VIDEO_CALL);
        ringingRequest.setFromId(callSession1.getCallerUserId());
        if (TextUtils.equals(callSession1.getCallerUserId(), UserManager.getInstance().getUser().getId())) {
            ringingRequest.setToId(targetId);
        } else {
            ringingRequest.setToId(UserManager.getInstance().getUser().getId());
        }
        ringingRequest.setCallSource(CallConfigHolder.getInstance().getCallSource());


        CallManager.getInstance().ringing(ringingRequest, new ResponseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Object o) {
                final CallInfoResponse callInfo = (CallInfoResponse) o;
                LogManager.logInfo("ringing-onNext");
                // Caching the response lets onRestoreFloatBox, showVideoCallInformation and
                // onCallConnectedAudioBtnLayoutChange read it later without another request.
                CallConfigHolder.getInstance().setCallInfo(callInfo);


                if (UserManager.getInstance().getUser().isAnchor()) {
                    // Only anchors take ln from the target's isLn. violation starts equal to ln,
                    // and changeToConnectedState later reads it to set up the small preview and
                    // the ln toggle.
                    CallFloatBoxView.ln = UserManager.getInstance().getUser().isAnchor() && callInfo.getTarget().isLn();
                    CallFloatBoxView.violation = CallFloatBoxView.ln;
                    // The hint dialog appears only on video calls and only when the backend sent a
                    // non-empty popup tip.
                    if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO) && !TextUtils.isEmpty(callInfo.getPopupTip())) {
                        ToastHelper.dialogs().showHintDialog(
                                SSingleCallActivity.this, getString(R.string.hint), callInfo.getPopupTip()
                        );
                    }
                }

                // The blurred background uses the target's avatar. On non-audio calls, a non-empty
                // video cover replaces the avatar. A null URL loads nothing, but the view stays
                // visible.
                ImageView bgIV = mUserInfoContainer.findViewById(R.id.iv_icoming_backgroud);
                if (bgIV != null) {
                    bgIV.setVisibility(View.VISIBLE);
                    String bgImgUrl = callInfo.getTarget().getAvatar();
                    if (!TextUtils.isEmpty(callInfo.getTarget().getVideoCoverMax()) && mediaType != RongCallCommon.CallMediaType.AUDIO) {
                        bgImgUrl = callInfo.getTarget().getVideoCoverMax();
                    }
                    if (bgImgUrl != null) GlideUtils.showBlurTransformation(SSingleCallActivity.this, bgIV, Uri.parse(bgImgUrl));
                }
                bindCallInfo(callInfo);


                // A pending match-call message is handled only when its sender is the current
                // target. In that case it is cleared after handling, whether or not it asked for
                // auto-answer. A message from another user is left pending.
                OneKeyMatchCallMessage unProcessedMsg = RongCloudManager.getInstance().getPendingMatchCallMessage();
                if (unProcessedMsg != null) {
                    if (TextUtils.equals(targetId, unProcessedMsg.getFrom())) {
                        // 消息要求自动接听时, 直接接听
                        if (unProcessedMsg.isAutoAnswer()) {
                            // Auto-answer goes through onReceiveBtnClick, so it passes the same
                            // guards and accept request as a manual tap.
                            onReceiveBtnClick(findViewById(R.id.rc_voip_call_answer_btn));
                        }
                        // 处理完收到的消息 重置
                        RongCloudManager.getInstance().setPendingMatchCallMessage(null);
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                // A failed ringing request is only logged and shown as a toast. No call info is
                // cached or bound, so the screen keeps the SDK's defaults.
                LogManager.logError("ringing-error,error msg:" + error.getErrorMessage());
                ToastHelper.toast().showTextToast(SSingleCallActivity.this, error.getErrorMessage());
            }
        });
    }

    /**
     * Stops the ringtone and the headset receiver before anything else. With no live session, or
     * if teardown has already started, it only finishes the activity. Otherwise it hangs up by
     * call id and disables and hides the float box first, so the ended call is not shown
     * minimised.
     */
    private void hangUpAndFinish() {
        stopRing();
        unRegisterHeadsetplugReceiver();
        RongCallSession callSession = RongCallClient.getInstance().getCallSession();
        if (callSession == null || isFinishing)
        {
            finish();
            FinLog.e("VoIPSingleActivity", "_挂断单人视频出错 callSession=" + (this.callSession == null) + ",isFinishing=" + isFinishing);
            return;
        }
        RongCallClient.getInstance().hangUpCall(callSession.getCallId());
        setShouldShowFloat(false);
        CallFloatBoxView.hideFloatBox();
        finish();
    }

    @Override
    public void onHangupBtnClick(View v) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Anchors cannot hang up within 10 * 1000 ms of createTime. For example, a tap 4000 ms
        // after setup gives 4000 < 10000, so the tap only shows a toast and no dialog opens.
        if (UserManager.getInstance().getUser().isAnchor() && (currentTimeMillis - createTime) < 10 * 1000) {
            ToastHelper.toast().showToast(this, R.string.hint_hangup_error_time_less);
            return;
        }

        // Hang-up always asks for confirmation. The left button only closes the dialog.
        ToastHelper.appDialogs().showConfirmDialog(this, "提示", "您确定要挂断通话吗？", null, "取消", "确定", new CommBtnLeftAndRightDialog.OnBtnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                hangUpAndFinish();
                // After hanging up, the private conversation with the target opens unless
                // CallConfigHolder reports the session as handled. It also opens when the client
                // instance is null.
                if (RongCallClient.getInstance() == null || !CallConfigHolder.getInstance().isHandled(RongCallClient.getInstance().getCallSession())) {
                    String targetId = getTargetId();
                    RongCloudManager.getInstance().routeToConversation(SSingleCallActivity.this, Conversation.ConversationType.PRIVATE, targetId, ChatSource.OTHER);
                }

            }
        });


    }

    @Override
    public void onReceiveBtnClick(View v) {
        // With no live session, or once handleDisconnect has set isFinishing, answering is
        // impossible. The screen shows a toast, logs the state and closes.
        if ((RongCallClient.getInstance().getCallSession() == null) || isFinishing) {
            ToastHelper.toast().showToast(this, R.string.hint_callsession_null);
            LogManager.logError("_接听单人视频出错 callSession=" + (callSession == null) + ",isFinishing=" + isFinishing);
            FinLog.e("VoIPSingleActivity", "_接听单人视频出错 callSession=" + (callSession == null) + ",isFinishing=" + isFinishing);
            finish();
            return;
        }

        if (accepted) {
            ToastHelper.toast().showToast(this, R.string.hint_callsession_has_accepted);
            return;
        }

        // An anchor answering a video call before the beauty renderer is ready gets a dialog. Its
        // callback sends the accept request without beauty. Otherwise the call keeps ringing.
        if (UserManager.getInstance().getUser().isAnchor() && mediaType == RongCallCommon.CallMediaType.VIDEO && !BeautyEngine.getInstance().getRenderer().isReady()) {
            ToastHelper.dialogs().showConfirmDialog(this, "提示", "当前美颜尚未准备好,是否不使用美颜进行通话?", "取消", "继续", d -> onBeautyConfirmed(v, d));
            return;
        }

        sendAcceptRequest(v);

    }

    private void onBeautyConfirmed(View v, View d) {
        sendAcceptRequest(v);
    }

    /**
     * Reads the current session three times, so it relies on the session guard in
     * onReceiveBtnClick. The fromId and toId rule is the same as in sendRingingRequest.
     */
    private void sendAcceptRequest(final View v) {
        final String targetId = getTargetId();
        AcceptRequest acceptRequest = new AcceptRequest();
        acceptRequest.setCallId(RongCallClient.getInstance().getCallSession().getCallId());
        acceptRequest.setCallSource(CallConfigHolder.getInstance().getCallSource());
        acceptRequest.setCallType(mediaType == RongCallCommon.CallMediaType.AUDIO ? CallType.VOICE_CALL : CallType.VIDEO_CALL);
        acceptRequest.setFromId(RongCallClient.getInstance().getCallSession().getCallerUserId());
        if (TextUtils.equals(RongCallClient.getInstance().getCallSession().getCallerUserId(), UserManager.getInstance().getUser().getId())) {
            acceptRequest.setToId(targetId);
        } else {
            acceptRequest.setToId(UserManager.getInstance().getUser().getId());
        }

        CallManager.getInstance().accept(acceptRequest, new ResponseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogManager.logInfo("onReceiveBtnClick-accept-start");
                // Disabling the button while the request is in flight stops repeat taps from
                // sending duplicate accept requests.
                if (v != null) v.setClickable(false);
            }

            @Override
            public void onSuccess(Object o) {
                LogManager.logInfo("onReceiveBtnClick-accept-onnext");
                if (v != null) v.setClickable(true);
                // Calls the parent's implementation directly, which skips this class's guards.
                // accepted is set only afterwards, so a failed accept leaves the button usable.
                SSingleCallActivity.super.onReceiveBtnClick(v);
                accepted = true;
            }

            @Override
            public void onError(ApiError error) {
                LogManager.logError("onReceiveBtnClick-accept-error,error msg:" + error.getErrorMessage());
                if (v != null) v.setClickable(true);
                // The toast goes to the top activity because this screen may already be gone when
                // the error arrives.
                ToastHelper.toast().showTextToast(ToastHelper.getTopActivity(), error.getErrorMessage());
            }
        });
    }


    @Override
    public void onRestoreFloatBox(Bundle bundle) {
        // When the call is restored from the float box, the screen is rebuilt and the cached call
        // info is bound again. bindCallInfo ignores a null cache.
        super.onRestoreFloatBox(bundle);
        LogManager.logInfo("onRestoreFloatBox");
        bindCallInfo(CallConfigHolder.getInstance().getCallInfo());
    }

    private void showGiftPanel(String target) {
        // Opens the V2 gift dialog for the given user in send-only mode.
        ToastHelper.appDialogs().showGiftDialog(getSupportFragmentManager(), target, GiftVersion.V2, null, null, AddEntry.SEND_GIFT_ONLY, SSingleCallActivity::onGiftSent);
    }

    private static void onGiftSent(String receiverId, GiftVO giftVO) {

    }

    @Override
    public void onSwitchCameraClick(View view) {
        // Toggles the facing value between 1 and 0. For example, from 1 the next value is 0, and
        // false is passed as the second argument.
        int next = (cameraFacing == 1) ? 0 : 1;
        RongCallClient.getInstance().switchCamera(next, next != 0, new CameraSwitchCallBack() {
            @Override
            public void onCameraSwitchDone(boolean b) {
                Log.i("VoIPSingleActivity", "onCameraSwitchDone: " + b);
                cameraFacing = next;
                // The beauty renderer is told about the new camera only after the switch succeeds.
                // An error is only logged.
                BeautyEngine.getInstance().getRenderer().onCameraChange(next, 0);
            }

            @Override
            public void onCameraSwitchError(String s) {
                Log.w("VoIPSingleActivity", "onCameraSwitchError: " + s);
            }
        });
    }

    /**
     * Resolves the other party once and caches it in the inherited targetId field. Incoming calls
     * use the inviter, outgoing calls use the intent's "targetId" extra, and any other action uses
     * the session's target. The incoming and fallback branches read the inherited callSession.
     */
    private String getTargetId() {
        Intent intent = getIntent();
        RongCallAction callAction = RongCallAction.valueOf(intent.getStringExtra("callAction"));
        if (targetId == null) {
            if (RongCallAction.ACTION_INCOMING_CALL.equals(callAction)) {
                targetId = callSession.getInviterUserId();
            } else if (RongCallAction.ACTION_OUTGOING_CALL.equals(callAction)) {
                targetId = getIntent().getStringExtra("targetId");
            } else {
                targetId = callSession.getTargetId();
            }
        }
        return targetId;
    }

    private void bindCallInfo(CallInfoResponse callInfo) {
        // Returns without change when no call info exists yet or the activity is destroyed, so
        // late network responses do not touch a dead view tree.
        if (callInfo == null || isDestroyed) return;

        TextView tipText = findViewById(R.id.rc_voip_tip);
        if (tipText != null && !TextUtils.isEmpty(callInfo.getTips())) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setSelected(true);
            tipText.setText(callInfo.getTips());
        }
        ImageView mUserPortraitImageView = mUserInfoContainer.findViewById(R.id.rc_voip_user_portrait);
        if (mUserPortraitImageView != null && callInfo.getTarget().getAvatar() != null) {
            GlideUtils.showRemotePortrait(this, mUserPortraitImageView, Uri.parse(callInfo.getTarget().getAvatar()));
        }

        TextView mUserNameTextView = (TextView) mUserInfoContainer.findViewById(R.id.rc_voip_user_name);
        if (mUserNameTextView != null) {
            mUserNameTextView.setText(callInfo.getTarget().getNickname());
        }
        TextView mUserNameLocation = (TextView) mUserInfoContainer.findViewById(R.id.rc_voip_call_location);
        // The target's city appears under the name only for male users, and only when it is
        // non-empty.
        if (UserManager.getInstance().getUser().getGender() == Gender.MALE && mUserNameLocation != null && !TextUtils.isEmpty(callInfo.getTarget().getCity())) {
            mUserNameLocation.setVisibility(View.VISIBLE);
            mUserNameLocation.setText(callInfo.getTarget().getCity());
        }
        // 普通用户显示通话价格
        if (UserManager.getInstance().getUser().getRole() == Role.NORMAL) {
            TextView mUserCostPrice = mButtonContainer.findViewById(R.id.rc_voip_voiceprice);
            if (callInfo != null
                    && mUserCostPrice != null
                    && !UserManager.getInstance().getUser().isHideAllPrice()) {
                if (!TextUtils.isEmpty(callInfo.getPriceDesc())) {
                    mUserCostPrice.setVisibility(View.VISIBLE);
                    mUserCostPrice.setText(callInfo.getPriceDesc());
                }
            }
        }
        ImageView rc_voip_gift = findViewById(R.id.rc_voip_gift);
        if (rc_voip_gift != null) {
            // The gift button is visible unless the switch config hides gifts.
            rc_voip_gift.setVisibility(callInfo != null && (callInfo == null || !callInfo.getSwitchConfig().isHideGift()) ? View.VISIBLE : View.GONE);
        }

        // The avatar corner radius is 6 dp converted to pixels for this screen. The avatar,
        // nickname, age and location views here are used without null checks.
        ImageLoader.loadRounded(callInfo.getTarget().getAvatar(), ScreenUtil.dp2px(this, 6.0F), (ImageView) findViewById(R.id.rc_voip_user_avatar));
        ((TextView) findViewById(R.id.rc_voip_user_nickname)).setText(callInfo.getTarget().getNickname());
        ((TextView) findViewById(R.id.rc_voip_user_age)).setText(callInfo.getTarget().getAge() + "岁");
        TextView rc_voip_user_location = findViewById(R.id.rc_voip_user_location);
        if (!TextUtils.isEmpty(callInfo.getTarget().getCity())) {
            rc_voip_user_location.setVisibility(View.VISIBLE);
            rc_voip_user_location.setText(callInfo.getTarget().getCity());
        }
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallConnected(callSession, localVideo);
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        // The static float-box flags are reset so the next call starts clean. The frame observer
        // is removed and any customer handler listener is notified before the screen reacts.
        CallFloatBoxView.ln = false;
        CallFloatBoxView.violation = false;

        RongCallClient.getInstance().unregisterVideoFrameObserver();

        if (RongCallKit.getCustomerHandlerListener() != null) {
            RongCallKit.getCustomerHandlerListener().onCallDisconnected(callSession, reason);
        }
        CallKitUtils.callConnected = false;
        CallKitUtils.shouldShowFloat = false;

        String extra = null;
        // Maps the reason to toast text. Reasons not listed leave the text null, so
        // handleDisconnect shows no toast.
        switch (reason) {
            case CANCEL:
                extra = getString(R.string.rc_voip_mo_cancel);
                break;
            case REJECT:
                extra = getString(R.string.rc_voip_mo_reject);
                break;
            case NO_RESPONSE:
            case BUSY_LINE:
                extra = getString(R.string.rc_voip_mo_no_response);
                break;
            case REMOTE_BUSY_LINE:
                // A remote busy line shows the busy text to non-normal users, while normal users
                // see the no-response text.
                extra = getString(UserManager.getInstance().getUser().getRole() != Role.NORMAL ? R.string.rc_voip_mt_busy : R.string.rc_voip_mo_no_response);
                break;
            case REMOTE_CANCEL:
                extra = getString(R.string.rc_voip_mt_cancel);
                break;
            case REMOTE_REJECT:
                extra = getString(R.string.rc_voip_mt_reject);
                break;
            case REMOTE_NO_RESPONSE:
                extra = getString(R.string.rc_voip_mt_no_response);
                break;
            case REMOTE_HANGUP:
            case HANGUP:
            case NETWORK_ERROR:
            case INIT_VIDEO_ERROR:
                extra = getString(R.string.rc_voip_call_terminalted);
                break;
            case OTHER_DEVICE_HAD_ACCEPTED:
                extra = getString(R.string.rc_voip_call_other);
                break;
        }
        handleDisconnect(callSession, extra, reason);
    }

    /**
     * Tears down audio mode, ringtone, notification, call listener and Bluetooth SCO. It then
     * records the call and finishes.
     */
    private void handleDisconnect(RongCallSession callSession, String toastText, RongCallCommon.CallDisconnectedReason reason) {
        if (toastText != null) {
            showShortToast(toastText);
        }

        AudioPlayManager.getInstance().setInVoipMode(false);
        stopRing();
        NotificationUtil.getInstance().clearNotification(this, 4000);

        RongCallProxy.getInstance().setCallListener(null);
        BluetoothUtil.stopBlueToothSco(this);

        final String extra;
        // isFinishing is set before any early return, so later answer and hang-up taps hit their
        // guards instead of acting on an ended call.
        isFinishing = true;

        if (callSession == null) {
            RLog.e("VoIPSingleActivity", "onCallDisconnected. callSession is null!");
            // Without a session, nothing can be recorded, and the screen only finishes after the
            // delay.
            postRunnableDelay(this::finishAfterNullSession);
            return;
        }

        String inviterUserId = callSession.getInviterUserId();

        // The extra text for the call record: another-device text when the call was accepted
        // elsewhere, a duration after either side hangs up, and an empty string otherwise.
        switch (reason) {
            case OTHER_DEVICE_HAD_ACCEPTED:
                extra = getString(R.string.rc_voip_call_other);
                break;
            case HANGUP:
            case REMOTE_HANGUP:
                long duration = 0;
                long activeTime = callSession.getActiveTime();
                // An activeTime of 0 means the call never connected, so the duration stays 0 and
                // shows as 00:00.
                if (activeTime != 0) {
                    duration = (System.currentTimeMillis() - activeTime) / 1000;
                }
                // Calls of an hour or more get an hours field. For example, 3725 s gives 1:02:05,
                // while 125 s gives 02:05.
                if (duration >= 3600) {
                    extra = String.format("%d:%02d:%02d", duration / 3600, (duration % 3600) / 60, (duration % 60));
                } else {
                    extra = String.format("%02d:%02d", (duration % 3600) / 60, (duration % 60));
                }
                break;
            default:
                extra = "";
        }
        cancelTime();
        // If the remote side was busy or did not answer, a call-lost message goes to the target
        // instead of a local record.
        if ((reason == RongCallCommon.CallDisconnectedReason.REMOTE_BUSY_LINE
                || reason == RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE) && callSession != null) {
            CallManager.getInstance().sendCallLostMessage(callSession.getTargetId(), callSession.getMediaType());
        } else if (!TextUtils.isEmpty(inviterUserId) && reason != RongCallCommon.CallDisconnectedReason.NO_RESPONSE) {
            CallSTerminateMessage sOnlyGroupMessage = new CallSTerminateMessage();
            sOnlyGroupMessage.setReason(reason);
            sOnlyGroupMessage.setMediaType(callSession.getMediaType());
            sOnlyGroupMessage.setExtra(extra);

            // On the caller's device the record is inserted as a sent outgoing message marked MO.
            // On the callee's device it is an incoming message from the inviter marked MT and
            // already read.
            if (inviterUserId.equals(callSession.getSelfUserId())) {
                sOnlyGroupMessage.setDirection("MO");
                RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, callSession.getTargetId(), Message.SentStatus.SENT, sOnlyGroupMessage, null);
            } else {
                sOnlyGroupMessage.setDirection("MT");
                Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0);
                receivedStatus.setRead();
                RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, callSession.getTargetId(), inviterUserId, receivedStatus, sOnlyGroupMessage, null);
            }
        }

        // Finishing is posted with a delay through postRunnableDelay rather than done immediately.
        postRunnableDelay(this::finishAfterDisconnect);
    }

    private void finishAfterNullSession() {
        finish();
    }

    private void finishAfterDisconnect() {
        finish();
    }

    @Override
    protected void changeToConnectedState(String userId, RongCallCommon.CallMediaType mediaType, int audioDevice, SurfaceView remoteVideo) {
        FinLog.d("VoIPSingleActivity", "changeToConnectedState: mediaType:" + mediaType + ", userId:" + userId + ", remoteVideo:" + remoteVideo);
        View userView = findViewById(R.id.rc_voip_user);
        userView.setVisibility(View.VISIBLE);
        // Anchors see their own camera in the large preview and the remote video in the small one.
        // Other users see the reverse.
        boolean communicationSelf = UserManager.getInstance().getUser().isAnchor();

        // In an audio call this method only shows the user view and hides the connection text.
        // Only video rearranges the previews.
        mConnectionStateTextView.setVisibility(View.GONE);
        if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO)) {
            findViewById(R.id.rc_voip_call_information).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            mLPreviewContainer.setVisibility(View.VISIBLE);
            mLPreviewContainer.removeAllViews();
            remoteVideo.setTag(userId);

            FinLog.v("VoIPSingleActivity", String.format("onRemoteUserJoined mLPreviewContainer.addView(%s)", communicationSelf ? "mLocalVideo" : "remoteVideo"));
            CallBlurFrameLayout largePreview = new CallBlurFrameLayout(this, communicationSelf ? mLocalVideo : remoteVideo, false);
            mLPreviewContainer.addView(largePreview, mLargeLayoutParams);
            // Tapping the large preview toggles the call controls. Showing them also schedules
            // EVENT_FULL_SCREEN after 5000 ms.
            mLPreviewContainer.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    if (isInformationShow) {
                        hideVideoCallInformation();
                    } else {
                        showVideoCallInformation();
                        handler.sendEmptyMessageDelayed(EVENT_FULL_SCREEN, 5000);
                    }
                }
            });

            mSPreviewContainer.setVisibility(View.VISIBLE);
            mSPreviewContainer.removeAllViews();
            FinLog.v("VoIPSingleActivity", "onRemoteUserJoined mLocalVideo != null=" + (mLocalVideo != null));
            SurfaceView smallVideo = communicationSelf ? remoteVideo : mLocalVideo;
            if (smallVideo != null) {
                // The small surface is set to draw over the large one. Without this, the large
                // SurfaceView would cover it.
                smallVideo.setZOrderMediaOverlay(true);
                smallVideo.setZOrderOnTop(true);
                // The small preview is built with the current violation flag, and the toggle below
                // can update it later.
                CallBlurFrameLayout smallPreview = new CallBlurFrameLayout(this, smallVideo, CallFloatBoxView.violation);
                mSPreviewContainer.addView(smallPreview);

                // The ln bar is visible only when CallFloatBoxView.ln is set. The close icon's
                // selected state is the inverse of violation.
                final LinearLayout lnLayout = findViewById(R.id.rc_voip_ln_ll);
                if (lnLayout != null) {
                    lnLayout.setVisibility(CallFloatBoxView.ln ? View.VISIBLE : View.GONE);
                    TextView lnHintTV = lnLayout.findViewById(R.id.rc_voip_ln_hint);
                    ImageView lnCloseIV = lnLayout.findViewById(R.id.rc_voip_ln_close);
                    if (CallFloatBoxView.violation) {
                        lnCloseIV.setSelected(false);
                        lnHintTV.setVisibility(View.VISIBLE);
                    } else {
                        lnCloseIV.setSelected(true);
                        lnHintTV.setVisibility(View.INVISIBLE);
                    }


                    lnCloseIV.setOnClickListener(new View.OnClickListener() {

                        @SingleClick
                        @Override
                        public void onClick(View v) {
                            // Tapping flips violation from the icon's current state. For example,
                            // with violation true the icon is unselected, so the tap sets
                            // violation false, hides the hint, selects the icon and updates the
                            // small preview.
                            if (v.isSelected()) {
                                CallFloatBoxView.violation = true;
                                lnHintTV.setVisibility(View.VISIBLE);
                            } else {
                                CallFloatBoxView.violation = false;
                                lnHintTV.setVisibility(View.INVISIBLE);
                            }
                            lnCloseIV.setSelected(!v.isSelected());
                            smallPreview.updateViolation(CallFloatBoxView.violation);
                        }

                    });
                }
            }

            mSPreviewContainer.setOnClickListener(new View.OnClickListener() {

                @SingleClick
                @Override
                public void onClick(View v) {
                    try {
                        // Swaps the two previews by taking the first child of each container,
                        // emptying both and re-adding them crosswise. The z-order is exchanged so
                        // the view that is now small draws on top.
                        CallBlurFrameLayout smallPreview = (CallBlurFrameLayout) mSPreviewContainer.getChildAt(0);
                        CallBlurFrameLayout largePreview = (CallBlurFrameLayout) mLPreviewContainer.getChildAt(0);

                        mLPreviewContainer.removeAllViews();
                        mSPreviewContainer.removeAllViews();
                        smallPreview.getSurfaceView().setZOrderOnTop(false);
                        smallPreview.getSurfaceView().setZOrderMediaOverlay(false);
                        mLPreviewContainer.addView(smallPreview, mLargeLayoutParams);
                        largePreview.getSurfaceView().setZOrderOnTop(true);
                        largePreview.getSurfaceView().setZOrderMediaOverlay(true);
                        mSPreviewContainer.addView(largePreview);

                        if (smallPreview.getTag() != null && !TextUtils.isEmpty(smallPreview.getTag().toString())) {
                            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(smallPreview.getTag().toString());
                            ((TextView) mUserInfoContainer.findViewById(R.id.rc_voip_user_name)).setText(CallKitUtils.textRestrict(userInfo.getName()));
                        }

                    } catch (Exception e) {
                        // Any failure during the swap, such as an empty container, is only
                        // printed, and the containers may be left in whatever state the failure
                        // reached.
                        e.printStackTrace();
                    }
                }
            });
            // Once the video connects, the controls and user info are hidden. A tap on the large
            // preview brings the controls back.
            mButtonContainer.setVisibility(View.GONE);
            mUserInfoContainer.setVisibility(View.GONE);

        }
    }


    /**
     * Inflates a fresh connected-call button layout each time and replaces the container's
     * content. The mute state is restored from muted, and hands-free is hidden for video.
     */
    @Override
    public void showVideoCallInformation() {
        isInformationShow = true;
        mUserInfoContainer.setVisibility(View.GONE);//进入通话页面，直接隐藏此页面信息
        mButtonContainer.setVisibility(View.VISIBLE);
        RelativeLayout buttonLayout = (RelativeLayout) inflater.inflate(R.layout.rc_voip_call_bottom_connected_button_layout, null);

        ImageView muteBtn = (ImageView) buttonLayout.findViewById(R.id.rc_voip_call_mute_btn);
        muteBtn.setSelected(muted);

        View handFreeBtn = buttonLayout.findViewById(R.id.rc_voip_handfree_btn);
        handFreeBtn.setVisibility(View.GONE);

        View switchCameraBtn = buttonLayout.findViewById(R.id.rc_voip_camera_btn);
        switchCameraBtn.setVisibility(View.VISIBLE);

        View minimizeBtn = buttonLayout.findViewById(R.id.rc_voip_call_minimize);
        minimizeBtn.setVisibility(View.VISIBLE);

        // The gift button's visibility is set from the cached switch config only when call info
        // exists. Otherwise the layout's default is kept.
        if (CallConfigHolder.getInstance().getCallInfo() != null) {
            View rc_voip_call_minimize = buttonLayout.findViewById(R.id.rc_voip_gift);
            rc_voip_call_minimize.setVisibility(!CallConfigHolder.getInstance().getCallInfo().getSwitchConfig().isHideGift() ? View.VISIBLE : View.GONE);
        }

        mButtonContainer.removeAllViews();
        mButtonContainer.addView(buttonLayout);
    }

    public void onGiftBtnClick(View view) {
        // Uses the inherited targetId field directly rather than getTargetId.
        showGiftPanel(targetId);
    }

    @Override
    protected void onCallConnectedAudioBtnLayoutChange() {
        // The audio-call layout shows hands-free, hides camera switching and enables mute. Gift
        // visibility follows the same cached switch config as the video layout.
        RelativeLayout buttonLayout = (RelativeLayout) inflater.inflate(R.layout.rc_voip_call_bottom_connected_button_layout, null);

        ImageView muteBtn = (ImageView) buttonLayout.findViewById(R.id.rc_voip_call_mute_btn);
        muteBtn.setEnabled(true);

        View minimizeBtn = buttonLayout.findViewById(R.id.rc_voip_call_minimize);

        minimizeBtn.setVisibility(View.VISIBLE);

        View handFreeBtn = buttonLayout.findViewById(R.id.rc_voip_handfree_btn);
        handFreeBtn.setVisibility(View.VISIBLE);

        View switchCameraBtn = buttonLayout.findViewById(R.id.rc_voip_camera_btn);
        switchCameraBtn.setVisibility(View.GONE);


        if (CallConfigHolder.getInstance().getCallInfo() != null) {
            View rc_voip_call_minimize = buttonLayout.findViewById(R.id.rc_voip_gift);
            rc_voip_call_minimize.setVisibility(CallConfigHolder.getInstance().getCallInfo().getSwitchConfig().isHideGift() ? View.GONE : View.VISIBLE);
        }
        mButtonContainer.removeAllViews();
        mButtonContainer.addView(buttonLayout);
    }

    @Override
    protected void checkSendGiftHint(long second) {
    }
}
