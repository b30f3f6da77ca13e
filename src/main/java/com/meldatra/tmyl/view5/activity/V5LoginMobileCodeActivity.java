/*
 * Drives the code-entry step of phone sign-in: it shows the number from the intent, requests an
 * SMS code as soon as it opens, and lets the user type the code, resend it or ask for a voice
 * code. When the "type" extra is empty, Next runs a device check and then logs in; otherwise it
 * verifies the code to bind the number. The presenter's results arrive through the
 * LoginContractView callbacks, which move on to the main screen, registration or a face check. On
 * the face-check path, the user info from onNeedFaceVerify is kept in a field until a
 * HeadAuthEvent arrives on RxBus, and then a real-person check is submitted.
 */
package com.meldatra.tmyl.view5.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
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
import com.meldatra.tmyl.comm.DeviceCheckHelper;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.LoginContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.LoginPresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.utils.SpanUtils;
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.widget.VerifyCodeView;

import top.androidman.SuperLinearLayout;

public class V5LoginMobileCodeActivity extends BaseActivity implements LoginContract.LoginContractView {

    @BindView(R.id.login_mobile_code_back)
    ImageView                                  loginMobileCodeBack;
    @BindView(R.id.login_mobile_code_title)
    TextView loginMobileCodeTitle;
    @BindView(R.id.login_mobile_code_number)
    TextView                                   loginMobileCodeNumber;
    @BindView(R.id.login_mobile_code)
    VerifyCodeView                             loginMobileCode;
    @BindView(R.id.login_mobile_code_resend)
    TextView                                   loginMobileCodeResend;
    @BindView(R.id.login_mobile_code_number_fl)
    SuperLinearLayout                          loginMobileCodeNumberFl;
    @BindView(R.id.login_mobile_code_next)
    ImageView                                  loginMobileCodeNext;
    @BindView(R.id.login_mobile_code_voice)
    TextView                                   loginMobileCodeVoice;

    /**
     * Taken from the "phoneNumber" extra and used as the mobile in every SMS, voice, login and
     * verify request.
     */
    private String phoneNumber;
    /**
     * Null or empty means plain login; any other value switches the title and makes Next call
     * verifySmsCode3 instead of logging in.
     */
    private String type;
    /**
     * Refreshed from the code view on each complete or invalid input; Next refuses to proceed
     * while it is empty.
     */
    private String verifyCode;
    /**
     * Set only by goHeadAuth; onHeadAuthEvent checks it for null before the real-person check,
     * which reads its face-verify scene.
     */
    private UserInfoBean userInfo;

    @Override
    public BasePresenter createPresenter() {
        return createLoginPresenter();
    }

    /**
     * Every cast of presenter to LoginPresenter in this class relies on createPresenter returning
     * this type.
     */
    public LoginPresenter createLoginPresenter() {
        return new LoginPresenter();
    }


    @Override
    public int getLayoutId() {
        // Besides returning the layout, each call also initialises ImmersionBar for this activity.
        ImmersionBar.with(this)
                .init();
        return R.layout.activity_loginmobilecode_v5;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        loginMobileCodeNumber.setText(phoneNumber);

        type = getIntent().getStringExtra("type");

        // The same screen serves both flows, so only the title text tells them apart.
        if (TextUtils.isEmpty(type)) {
            loginMobileCodeTitle.setText(R.string.authcode);
        } else {
            loginMobileCodeTitle.setText(R.string.bind_cell_phone_number);
        }

        // The last segment carries a click span that calls onVoiceCodeClick, so tapping that text
        // requests a voice code.
        SpanUtils.with(loginMobileCodeVoice)
                .append("收不到验证码？\n")
                .append("1. 请检查手机号是否正确，可返回重新修改\n")
                .append("2.").setForegroundColor(Color.parseColor("#141824"))
                .append("点这里获取语音验证码")
                .setClickSpan(Color.parseColor("#5957F6"), true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onVoiceCodeClick(v);
                    }
                })
                .setForegroundColor(Color.parseColor("#5957F6"))

                .create();
        // Next stays disabled until the code view reports a complete input.
        loginMobileCodeNext.setEnabled(false);
        // The listener keeps verifyCode in step with the view, so a later edit that makes the
        // input invalid disables Next again.
        loginMobileCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                verifyCode = loginMobileCode.getEditContent();
                loginMobileCodeNext.setEnabled(true);
            }

            @Override
            public void invalidContent() {
                verifyCode = loginMobileCode.getEditContent();
                loginMobileCodeNext.setEnabled(false);
            }
        });

        // The first code is requested on open; onSendCodeSuccess then clears the input and starts
        // the resend countdown.
        sendSmsCode();
    }


    private void onVoiceCodeClick(View view) {
        requestVoiceCode();
    }


    // Repeated clicks are filtered by SingleClickAspect, woven in at build time.
    @OnClick({R.id.login_mobile_code_back, R.id.login_mobile_code_next, R.id.login_mobile_code_resend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_mobile_code_back:
                goBack();
                break;
            case R.id.login_mobile_code_next:
                // The view's listener can leave verifyCode empty or unset, so this check stops a
                // request from going out without a code.
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastHelper.toast().showResource(this, R.string.hint_please_input_aucode);
                    return;
                }
                // The keyboard is hidden before either request, so it does not stay over the
                // loading dialog or the next screen.
                loginMobileCode.hideSoftInput();

                if (TextUtils.isEmpty(type)) {
                    checkDeviceAndLogin(view);
                } else {
                    ((LoginPresenter) presenter).verifySmsCode3(new VerifySmsCodeRequest(phoneNumber, verifyCode));
                }


                break;
            case R.id.login_mobile_code_resend:
                sendSmsCode();
                break;
        }
    }

    private void sendSmsCode() {
        // Resending uses SmsVerType.LOGIN even when type is set for binding.
        SmsCodeRequest request = new SmsCodeRequest(phoneNumber, SmsVerType.LOGIN);
        ((LoginPresenter) presenter).sendSmsCode(request);
    }

    private void requestVoiceCode() {
        // Voice codes go through sendVmsCode with the same LOGIN type and number as the SMS
        // request.
        SmsCodeRequest request = new SmsCodeRequest(phoneNumber, SmsVerType.LOGIN);
        ((LoginPresenter) presenter).sendVmsCode(request);
    }

    private void checkDeviceAndLogin(View view) {

        // The Next view is made unclickable here and passed to loginMobile2 together with the
        // request.
        view.setClickable(false);
        LoginMobileRequest loginRequest = new LoginMobileRequest();
        loginRequest.setMobile(phoneNumber);
        loginRequest.setCode(verifyCode);

        // Login goes ahead either way; the only difference is whether the request carries the
        // device-check token.
        DeviceCheckHelper.getInstance().check(new DeviceCheckHelper.DeviceCheckCallback() {
            @Override
            public void onSuccess(String token) {
                // 成功 token
                loginRequest.setDeviceCheckToken(token);
                ((LoginPresenter) presenter).loginMobile2(loginRequest, view);
            }

            @Override
            public void onFailure() {
                // 失败
                ((LoginPresenter) presenter).loginMobile2(loginRequest, view);
            }
        });
    }

    @Override
    public void onSendCodeStart() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void onSendCodeFailed(String message) {
        dismissLoadingDialog();
        ToastHelper.toast().showMessage(this, message);
        // Next is disabled again, since no code can be entered for a send that failed.
        loginMobileCodeNext.setEnabled(false);
    }

    @Override
    public void onSendCodeSuccess() {
        dismissLoadingDialog();
        loginMobileCode.clearInput();
        loginMobileCode.showSoftInput();

        // The countdown runs on the resend view with arguments 60 and 1; when it ends,
        // resetResendText puts back the resend label.
        com.comm.lib.view.widgets.CountDownHelper countdown = new com.comm.lib.view.widgets.CountDownHelper(loginMobileCodeResend, 60, 1);

        countdown.setOnFinishListener(() -> {
            resetResendText();
        });
        countdown.start();
    }

    private void resetResendText() {
        // The view field is nulled by the binding's unbind, so a countdown that ends after the
        // screen is gone must not touch it.
        if (loginMobileCodeResend != null)
            loginMobileCodeResend.setText("重新发送");
    }


    @Override
    public void onVerifyCodeStart() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void onVerifyCodeFailed(String mes) {
        dismissLoadingDialog();
        ToastHelper.toast().showMessage(this, mes);
    }

    @Override
    public void onLoginSuccess() {
        dismissLoadingDialog();

        HybridRouter.finishToMainOrBind(this);

        finish();
    }

    @Override
    public void onJumpFaceVerify() {
        // This screen closes without dismissing a loading dialog; RealnameAuthActivity takes over
        // with the LOGIN_CHECK scene.
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
        finish();
    }


    @Override
    public void onNeedFaceVerify(FaceVerifyResponse faceVerifyResponse, UserInfoBean userInfoBean) {
        dismissLoadingDialog();
        // Next is re-enabled so the user can retry if they cancel the dialog; confirming stores
        // the user info and starts head auth.
        loginMobileCodeNext.setEnabled(true);
        ToastHelper
                .dialog().showConfirmDialog(this,
                getString(R.string.hint),
                getString(R.string.hint_device_diff),
                getString(R.string.cancel),
                getString(R.string.go_auth),
                v -> goHeadAuth(userInfoBean, v));
    }

    private void goHeadAuth(UserInfoBean userInfo, View v) {
        // The info is kept so onHeadAuthEvent can update the cached user and read the face-verify
        // scene once head auth reports back.
        this.userInfo = userInfo;
        HeadAuth2Activity.startHeadAuth(getActivity());
    }

    @Override
    protected void registerEvents() {
        // Every HeadAuthEvent on RxBus reaches this screen while it is subscribed, not just those
        // that follow goHeadAuth.
        RxBus.subscribe(this, HeadAuthEvent.class, event -> onHeadAuthEvent(event));
    }

    private void onHeadAuthEvent(HeadAuthEvent event) throws Exception {
        if (event.isAuth()) {
            // With userInfo unset, a successful event only shows the toast and nothing is
            // submitted.
            if (userInfo != null) {
                // 更新 缓存的用户的信息
                UserManager.getInstance().updateCachedUser(userInfo);
            }

            ToastHelper.toast().showResource(getActivity(), R.string.detection_successful);
            if (userInfo != null) {
                // The check is posted to the main handler rather than run inline, so it starts
                // after this event handler returns.
                HandlerUtils.getMainHandler().post(() -> submitRealPersonCheck(event));
            }

        } else {
            ToastHelper.toast().showResource(getActivity(), R.string.detection_failure);
        }
    }

    private void submitRealPersonCheck(HeadAuthEvent event) {
        doRealPersonCheck(event.getToken());
    }

    private void doRealPersonCheck(String token) {

        RealPersonRequest request = new RealPersonRequest();
        // userInfo is set by goHeadAuth; onHeadAuthEvent only posts this check when it is not
        // null.
        request.setScene(userInfo.getFaceVerifyResponse().getScene());
        // The token comes from the HeadAuthEvent and pairs with the scene from the stored
        // face-verify response.
        request.setToken(token);

        ChatApi.getInstance().getRealPersonCer(request, new RealPersonCallback() {
            @Override
            public void onStart() {
                showLoadingDialog(R.string.waitting);
            }

            @Override
            public void onFailure(String message) {
                // A failed check logs the user out again, so the login from this screen does not
                // stay in place.
                UserManager.getInstance().logout(getActivity());
                loginMobileCodeNext.setEnabled(true);
                ToastHelper.toast().showMessage(getActivity(), message);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(boolean success) {
                loginMobileCodeNext.setEnabled(true);
                dismissLoadingDialog();
                // A false result is treated like a failure: logout and a detection-failed toast,
                // and the screen stays open.
                if (!success) {
                    UserManager.getInstance().logout(getActivity());
                    ToastHelper.toast().showResource(getActivity(), R.string.detection_failure);
                    return;
                }
                // The current user is reloaded, marked face-verified with showRoom off, and saved
                // before moving to the main screen.
                UserInfoBean userInfoBean = UserManager.getInstance().getUser();
                userInfoBean.setShowRoom(false);
                userInfoBean.setFaceVerify(true);
                UserManager.getInstance().saveUser(userInfoBean);
                ToastHelper.toast().showResource(getActivity(), R.string.auth_success);
                launchActivity(HybridRouter.getMainActivityClass());

                finish();
            }
        });
    }


    @Override
    public void onNeedRegister(String number, String verifyCode) {
        dismissLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("loginType", "mobile");
        bundle.putString("mobile", number);
        bundle.putString("code", verifyCode);
        launchActivity(HybridRouter.getRegisterOnekeyActivityClass(), bundle);

        finish();
    }

    @Override
    public void onLoginStart() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void onLoginFailed(String message) {
        dismissLoadingDialog();
        ToastHelper.toast().showMessage(this, message);
    }

    @Override
    public void goBack() {
        // The keyboard is hidden before the activity leaves so it does not stay open on the
        // previous screen.
        loginMobileCode.hideSoftInput();
        super.goBack();
    }

    @Override
    public void onVerifyCodeSuccess() {
        // Only the binding path calls verifySmsCode3, so its success goes straight to the main
        // screen.
        dismissLoadingDialog();
        launchActivity(HybridRouter.getMainActivityClass());
        finish();
    }
}
