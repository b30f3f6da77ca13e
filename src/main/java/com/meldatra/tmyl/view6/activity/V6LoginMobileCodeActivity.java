/*
 * Screen where the user types the SMS code sent to the phone number passed in the intent, then
 * either logs in or verifies the code for binding, depending on whether a "type" extra is present.
 * initData requests the first code at once. After that, LoginPresenter callbacks drive the loading
 * dialog, the resend countdown and navigation. When login reports that a face check is needed, the
 * user info is held in a field until a HeadAuthEvent arrives on RxBus. A real-person certification
 * request then decides whether the user goes on to the main screen or has the cached user cleared.
 */
package com.meldatra.tmyl.view6.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.TimerCount;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.bean.emums.SmsVerType;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.rxbus.HeadAuthEvent;
import com.meldatra.tmyl.callback.RealPersonCallback;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.comm.DeviceCheckHelper;
import com.meldatra.tmyl.contract.LoginContract;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.presenter.LoginPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.utils.SpanUtils;
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.widget.VerifyCodeView;

/**
 * 登录输入验证码
 */

public class V6LoginMobileCodeActivity extends BaseActivity  implements LoginContract.LoginContractView {

    @BindView(R.id.login_mobile_code_back)
    ImageView loginMobileCodeBack;
    @BindView(R.id.login_mobile_code_title)
    TextView  loginMobileCodeTitle;
    @BindView(R.id.login_mobile_code_number)
    TextView  loginMobileCodeNumber;
    @BindView(R.id.login_mobile_code)
    VerifyCodeView loginMobileCode;
    @BindView(R.id.login_mobile_code_resend)
    TextView  loginMobileCodeResend;
    @BindView(R.id.login_mobile_code_next)
    TextView  loginMobileCodeNext;
    @BindView(R.id.login_mobile_code_voice)
    TextView loginMobileCodeVoice;

    /**
     * Read once from the intent in initData and reused by every send, login and verify request.
     */
    private String     phoneNumber;
    /**
     * Mirrors the code view's content and is written only by the input listener, so it stays null
     * until the user starts typing.
     */
    private String     smsCode;

    /**
     * Empty or missing means the login flow. Any other value switches the title, and makes Next
     * call verifySmsCode3 instead of logging in.
     */
    private String  type;

    @Override
    public BasePresenter createPresenter() {
        // Every request below casts the presenter to LoginPresenter, so createLoginPresenter must
        // keep returning that type.
        return createLoginPresenter();
    }

    public LoginPresenter createLoginPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        // Status bar styling runs as a side effect each time the layout id is requested.
        ImmersionBar.with(this).init();
        return R.layout.activity_loginmobilecode_v6;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        loginMobileCodeNumber.setText(getString(R.string.verification_code_has_been_sent_to) + " " + phoneNumber);
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)){
            loginMobileCodeTitle.setText(R.string.authcode);
        }else {
            loginMobileCodeTitle.setText(R.string.bind_cell_phone_number);
        }
        // Builds the help text below the code field; only the last appended span is clickable, and
        // it asks for a voice code through onVoiceCodeClick.
        SpanUtils.with(loginMobileCodeVoice)
                .append("收不到验证码？\n")
                .append("1. 请检查手机号是否正确，可返回重新修改\n")
                .append("2.").setForegroundColor(Color.parseColor("#141824"))
                .append("点这里获取语音验证码").setClickSpan(Color.parseColor("#5957F6"), true, view -> {onVoiceCodeClick(view);}).setForegroundColor(Color.parseColor("#5957F6"))
                .create();
        // Next starts disabled; the listener below enables it only when the code view reports a
        // full entry and disables it again whenever the entry becomes incomplete.
        loginMobileCodeNext.setEnabled(false);
        loginMobileCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {

            @Override
            public void onInputComplete() {
                smsCode = loginMobileCode.getEditContent();
                loginMobileCodeNext.setEnabled(true);
            }

            @Override
            public void onInputIncomplete() {
                smsCode = loginMobileCode.getEditContent();
                loginMobileCodeNext.setEnabled(false);
            }
        });
        // The first code is sent as soon as the screen loads, so the countdown starts without any
        // tap.
        requestSmsCode();
    }

    private void onVoiceCodeClick(View view) {
        requestVoiceCode();
    }



    @Override
    public void handleBackPressed() {
        // Hides the soft keyboard before delegating, so it does not stay open over the previous
        // screen.
        loginMobileCode.hideKeyboard();
        super.handleBackPressed();
    }

    @OnClick({R.id.login_mobile_code_back, R.id.login_mobile_code_resend, R.id.login_mobile_code_next})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_mobile_code_back:
             handleBackPressed();
                break;
            case R.id.login_mobile_code_resend:
                requestSmsCode();
                break;
            case R.id.login_mobile_code_next:
                // Guards against a null or empty code even though Next is normally disabled until
                // input is complete.
                if (TextUtils.isEmpty(smsCode)) {
                    ToastHelper.getInstance().showToast(this, R.string.hint_please_input_aucode);
                    return;
                }
                loginMobileCode.hideKeyboard();
                // Same test on type as in initData: the login flow goes through the device check,
                // and the bind flow only verifies the code.
                if (TextUtils.isEmpty(type)) {
                    submitLogin(view);
                }else {
                    ((LoginPresenter) presenter).verifySmsCode3(new VerifySmsCodeRequest(phoneNumber,smsCode));
                }
                break;
            default:
                break;
        }
    }

    private void requestSmsCode() {
        // Resend and voice requests both use SmsVerType.LOGIN, whichever flow the screen is in.
        SmsCodeRequest smsRequest = new SmsCodeRequest(phoneNumber, SmsVerType.LOGIN);
        ((LoginPresenter) presenter).sendSmsCode(smsRequest);
    }

    private void requestVoiceCode() {
        SmsCodeRequest smsRequest = new SmsCodeRequest(phoneNumber, SmsVerType.LOGIN);
        ((LoginPresenter) presenter).sendVmsCode(smsRequest);
    }

    private void submitLogin(View view) {
        LoginMobileRequest loginRequest = new LoginMobileRequest();
        loginRequest.setMobile(phoneNumber);
        loginRequest.setCode(smsCode);
        // Login is submitted whether or not the device check succeeds; on failure the request
        // simply carries no device token.
        DeviceCheckHelper.getInstance().checkDevice(new DeviceCheckHelper.DeviceCheckCallback() {
            @Override
            public void onTokenReceived(String token) {
                loginRequest.setDeviceCheckToken(token);
                ((LoginPresenter) presenter).loginMobile2(loginRequest,view);
            }

            @Override
            public void onDeviceCheckFailed() {
                ((LoginPresenter) presenter).loginMobile2(loginRequest,view);
            }
        });
    }


    @Override
    public void onSendCodeStart() {
        showWaiting(R.string.waitting);
    }

    @Override
    public void onSendCodeFailed(String errorMsg) {
        hideLoading();
        ToastHelper.getInstance().showToast(this, errorMsg);
        // After a failed send, Next stays disabled until the code view next reports complete
        // input.
        loginMobileCodeNext.setEnabled(false);
    }

    @Override
    public void onSendCodeSuccess() {
        hideLoading();
        loginMobileCode.clearContent();
        loginMobileCode.showKeyboard();

        // Counts down from 60 in steps of 1, writing the remaining count into the resend label
        // through the format string. When it ends, resetResendText restores the plain resend text.
        TimerCount timerCount = new TimerCount(loginMobileCodeResend, 60, 1, "%ds后重新获取验证码");
        timerCount.setOnFinishListener(this::resetResendText);
        timerCount.start();
    }

    private void resetResendText() {
        // The binding's unbind sets this field to null, so a countdown that ends after the screen
        // is torn down must not touch it.
        if (loginMobileCodeResend != null) {
            loginMobileCodeResend.setText("重新发送");
        }
    }

    @Override
    public void onLoginStart() {
        showWaiting(R.string.waitting);
    }

    @Override
    public void onLoginFailed(String errorMsg) {
        hideLoading();
        ToastHelper.getInstance().showToast(this, errorMsg);
    }

    @Override
    public void onLoginSuccess() {
        hideLoading();
        // The router chooses between the main screen and the bind screen, and this screen closes
        // in either case.
        HybridRouter.finishToMainOrBind(this);
        finish();
    }

    @Override
    public void onJumpFaceVerify() {
        // Hands off to real-name authentication in the login-check scene and closes this screen.
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
        finish();
    }

    @Override
    public void onNeedFaceVerify(FaceVerifyResponse response, UserInfoBean userInfoBean) {
        hideLoading();
        // Next is re-enabled so the user can try again after cancelling the alert.
        loginMobileCodeNext.setEnabled(true);

        ToastHelper.getDialogHelper().showAlert(this,
                getString(R.string.hint),
                getString(R.string.hint_device_diff),
                getString(R.string.cancel),
                getString(R.string.go_auth),
                view -> openHeadAuth(userInfoBean, view));
    }
    /**
     * Holds the user from onNeedFaceVerify once the user chooses to authenticate. It stays null
     * until then, and submitRealPersonCheck does nothing while it is null.
     */
    private UserInfoBean userInfo;
    private void openHeadAuth(UserInfoBean userInfoBean, View view) {
        userInfo = userInfoBean;
        HeadAuth2Activity.startHeadAuth(getActivity());
    }

    @Override
    protected void subscribeEvents() {
        // Every head-auth result lands in onHeadAuthEvent, which handles both pass and fail.
        RxBus.subscribe(this, HeadAuthEvent.class, this::onHeadAuthEvent);
    }

    private void onHeadAuthEvent(HeadAuthEvent event) throws Exception {
        if (event.isAuth()) {
            if (userInfo != null) {
                // Caching the user first lets UserManager.getUserInfo in the certification
                // callback return it; onError or a false result clears it again.
                UserManager.getInstance().cacheUserInfo(userInfo);
            }
            ToastHelper.getInstance().showToast(getActivity(), R.string.detection_successful);
            // The follow-up is posted to the main handler because it shows a waiting dialog and
            // updates views.
            HandlerUtils.getMainHandler().post(() -> onHeadAuthPassed(event));
        } else {
            ToastHelper.getInstance().showToast(getActivity(), R.string.detection_failure);
        }
    }

    private void onHeadAuthPassed(HeadAuthEvent event) {
        submitRealPersonCheck(event.getToken());
    }

    private void submitRealPersonCheck(String token) {
        if (userInfo == null) {
            return;
        }
        RealPersonRequest request = new RealPersonRequest();
        // The scene comes from the held user's face-verify response, not from a fixed value.
        request.setScene(userInfo.getFaceVerifyResponse().getScene());
        request.setToken(token);
        ChatApi.getInstance().getRealPersonCer(request, new RealPersonCallback() {
            @Override
            public void onStart() {
                showWaiting(R.string.waitting);
            }

            @Override
            public void onError(String message) {
                // A failed request clears the user cached in onHeadAuthEvent, so no half-logged-in
                // user remains.
                UserManager.getInstance().clearUserInfo(getActivity());
                loginMobileCodeNext.setEnabled(true);
                ToastHelper.getInstance().showToast(getActivity(), message);
                hideLoading();
            }

            @Override
            public void onSuccess(boolean success) {
                loginMobileCodeNext.setEnabled(true);
                hideLoading();
                if (!success) {
                    UserManager.getInstance().clearUserInfo(getActivity());
                    ToastHelper.getInstance().showToast(getActivity(), R.string.detection_failure);
                    return;
                }
                // Reads back the copy cached in onHeadAuthEvent, sets showRoom to false and
                // faceVerify to true, then saves it before opening the main screen.
                UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
                userInfoBean.setShowRoom(false);
                userInfoBean.setFaceVerify(true);
                UserManager.getInstance().saveUserInfo(userInfoBean);
                ToastHelper.getInstance().showToast(getActivity(), R.string.auth_success);
                openActivity(HybridRouter.getMainActivityClass());
                finish();
            }
        });
    }

    @Override
    public void onNeedRegister(String mobile, String code) {
        hideLoading();
        Bundle bundle = new Bundle();
        // The register screen receives the login type, mobile and code as bundle extras, so it can
        // complete registration without asking again.
        bundle.putString("loginType", "mobile");
        bundle.putString("mobile", mobile);
        bundle.putString("code", code);
        openActivity(HybridRouter.getRegisterOnekeyActivityClass(), bundle);
        finish();
    }

    @Override
    public void onVerifyCodeStart() {
        showWaiting(R.string.waitting);
    }

    @Override
    public void onVerifyCodeFailed(String errorMsg) {
        hideLoading();
        ToastHelper.getInstance().showToast(this, errorMsg);
    }

    @Override
    public void onVerifyCodeSuccess() {
        hideLoading();
        // In the bind flow, success goes straight to the main screen instead of through
        // finishToMainOrBind.
        openActivity(HybridRouter.getMainActivityClass());
        finish();
    }

}
