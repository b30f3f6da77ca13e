/*
 * Drives the SMS-code step of mobile login, or of phone binding when the intent carries a
 * non-empty type. It reads the phone number, requests a code on open and on every resend, and
 * reacts to LoginPresenter through the LoginContractView callbacks, which switch the loading
 * indicator and route to the main, register, real-name or head-auth screens. When the code view
 * reports complete input, an empty type leads to a device-check token request and then
 * loginMobile2, while a non-empty type sends verifySmsCode3 instead. The userInfo field carries
 * state from the face-verify dialog to the HeadAuthEvent handler, which submits the real-person
 * check only once it is set.
 */
package com.meldatra.tmyl.view8.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.CountDownHelper;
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
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.widget.VerifyCodeView;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.meldatra.tmyl.hybrid.HybridRouter;

public class V8LoginMobileCodeActivity extends BaseActivity implements LoginContract.LoginContractView {

    @BindView(R.id.login_mobile_code_title)
    TextView loginMobileCodeTitle;
    @BindView(R.id.login_mobile_code_number)
    TextView loginMobileCodeNumber;
    @BindView(R.id.login_mobile_code)
    VerifyCodeView loginMobileCode;
    @BindView(R.id.login_mobile_code_resend)
    TextView loginMobileCodeResend;

    /**
     * Taken from the "phoneNumber" intent extra and reused for every code send, the login request
     * and the bind verification.
     */
    private String phoneNumber;
    /**
     * Refreshed on each input change and again on completion, so login and bind requests always
     * read the view's full current content.
     */
    private String verifyCode;
    private String type;//非空时为绑定手机号

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Set only when the user confirms the face-verify dialog; while it is null a successful
     * HeadAuthEvent shows a toast but submits nothing.
     */
    private UserInfoBean userInfo;

    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_loginmobilecode_v8;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        loginMobileCodeNumber.setText(String.format("已发送验证码至 %s", phoneNumber));
        type = getIntent().getStringExtra("type");
        // Only the title depends on type here; the completion listener repeats the same empty test
        // to choose between login and binding.
        if (TextUtils.isEmpty(type)){
            loginMobileCodeTitle.setText(R.string.authcode);
        }else {
            loginMobileCodeTitle.setText(R.string.bind_cell_phone_number);
        }
        loginMobileCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                verifyCode = loginMobileCode.getEditContent();
                loginMobileCode.hideSoftInput();
                // An empty type means plain login; a non-empty type sends the typed code to
                // verifySmsCode3 with the same phone number.
                if (TextUtils.isEmpty(type)){
                    loginWithMobile(loginMobileCode);
                }else {
                    ((LoginPresenter) presenter).verifySmsCode3(new
                            VerifySmsCodeRequest(phoneNumber, verifyCode));
                }
            }

            @Override
            public void onInputChanged() {
                verifyCode = loginMobileCode.getEditContent();
            }
        });

        // The first code is requested as soon as data is initialised, so the user never has to
        // press resend to get one.
        sendSmsCode();
    }

    /**
     * SingleClick is paired with the binding's debouncing listener, so rapid taps on resend do not
     * fire several code requests.
     */
    @SingleClick
    @OnClick({R.id.login_mobile_code_resend})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.login_mobile_code_resend:
                sendSmsCode();
                break;
        }

    }

    private void sendSmsCode() {

        // The request always uses SmsVerType.LOGIN, including in bind mode.
        SmsCodeRequest request = new SmsCodeRequest(phoneNumber, SmsVerType.LOGIN);
        ((LoginPresenter) presenter).sendSmsCode(request);
    }

    private void loginWithMobile(View view) {

        final LoginMobileRequest loginRequest = new LoginMobileRequest();
        loginRequest.setMobile(phoneNumber);
        loginRequest.setCode(verifyCode);

        // Both callbacks call loginMobile2. A failed device check only leaves the token unset, so
        // login still goes ahead without it.
        DeviceCheckHelper.getInstance().requestToken(new DeviceCheckHelper.DeviceCheckCallback() {
            @Override
            public void onDeviceCheckToken(String token) {
                loginRequest.setDeviceCheckToken(token);
                ((LoginPresenter) presenter).loginMobile2(loginRequest, view);
            }

            @Override
            public void onDeviceCheckFail() {
                ((LoginPresenter) presenter).loginMobile2(loginRequest, view);
            }
        });
    }

    @Override
    public void onSendCodeStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onSendCodeFailed(String msg) {
        hideLoading();
        ToastHelper.toast().showText(this, msg);
    }

    @Override
    public void onSendCodeSuccess() {
        hideLoading();

        // Clears any earlier entry so a resent code starts from an empty view.
        loginMobileCode.clearContent();
        loginMobileCode.showSoftInput();

        // A new helper is built for every successful send, with 60, 1 and a text pattern for the
        // resend view. When it finishes, resetResendText restores the plain label.
        CountDownHelper countDown = new CountDownHelper(loginMobileCodeResend, 60, 1, "重新发送(%ds)");
        countDown.setOnFinishListener(() -> resetResendText());
        countDown.start();
    }

    private void resetResendText() {
        // The field is nulled by unbind, and the countdown can finish after that, so the label is
        // written only while the view is still bound.
        if (loginMobileCodeResend != null) {
            loginMobileCodeResend.setText("重新发送");
        }
    }

    @Override
    public void onVerifyCodeStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onVerifyCodeFailed(String msg) {
        hideLoading();
        ToastHelper.toast().showText(this, msg);
    }

    @Override
    public void onLoginSuccess() {
        hideLoading();
        // Finishing after routing keeps this screen out of the back stack.
        HybridRouter.finishToMainOrBind(this);
        finish();
    }

    @Override
    public void onJumpFaceVerify() {

        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
        finish();
    }

    @Override
    public void onNeedFaceVerify(FaceVerifyResponse faceVerify, UserInfoBean userInfo) {
        hideLoading();
        // Only the confirm button is given a handler here. It stores the user passed in and opens
        // HeadAuth2Activity, whose outcome comes back as a HeadAuthEvent.
        ToastHelper.dialog().showConfirm(this, getString(R.string.hint)
                , getString(R.string.hint_device_diff), getString(R.string.cancel)
                , getString(R.string.go_auth), view -> goToHeadAuth(userInfo, view));
    }

    private void goToHeadAuth(UserInfoBean userInfo, View view) {
        this.userInfo = userInfo;
        HeadAuth2Activity.startHeadAuth(getActivity());
    }

    @Override
    protected void subscribeEvents() {
        RxBus.subscribe(this, HeadAuthEvent.class, event -> onHeadAuthEvent(event));
    }

    private void onHeadAuthEvent(HeadAuthEvent event) throws Exception {
        // On success the stored user is made the login user before the real-person check runs, so
        // a later failure must clear that login again.
        if (event.isAuth()) {
            if (userInfo != null) {
                UserManager.getInstance().setLoginUser(userInfo);
            }
            ToastHelper.toast().showTextRes(getActivity(), R.string.detection_successful);
            if (userInfo != null) {
                // The check is posted to the main handler rather than run inside the event
                // callback.
                HandlerUtils.getMainHandler().post(() -> onRealPersonVerified(event));
            }
        } else {
            ToastHelper.toast().showTextRes(getActivity(), R.string.detection_failure);
        }
    }

    private void onRealPersonVerified(HeadAuthEvent event) {
        submitRealPersonCheck(event.getToken());
    }

    private void submitRealPersonCheck(String token) {
        RealPersonRequest request = new RealPersonRequest();
        // Relies on userInfo set by goToHeadAuth; onHeadAuthEvent only posts this once one is
        // stored.
        request.setScene(userInfo.getFaceVerifyResponse().getScene());
        request.setToken(token);
        ChatApi.getInstance().getRealPersonCer(request, new RealPersonCallback() {
            @Override
            public void onRealPersonStart() {
                showLoading(R.string.waitting);
            }

            @Override
            public void onRealPersonError(String msg) {
                // Undoes the login set in onHeadAuthEvent, so a failed check leaves no user logged
                // in.
                UserManager.getInstance().clearLogin(getActivity());
                ToastHelper.toast().showText(getActivity(), msg);
                hideLoading();
            }

            @Override
            public void onRealPersonSuccess(boolean passed) {
                hideLoading();
                if (!passed) {
                    // A check that completes without passing is handled like an error: the login
                    // is cleared and the user stays here.
                    UserManager.getInstance().clearLogin(getActivity());
                    ToastHelper.toast().showTextRes(getActivity(), R.string.detection_failure);
                    return;
                }
                // The current user is edited in place, with showRoom false and faceVerify true,
                // and saved back before the main screen opens.
                UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
                userInfoBean.setShowRoom(false);
                userInfoBean.setFaceVerify(true);
                UserManager.getInstance().updateUser(userInfoBean);
                ToastHelper.toast().showTextRes(getActivity(), R.string.auth_success);
                openActivity(HybridRouter.getMainActivityClass());
                finish();
            }
        });
    }

    @Override
    public void onNeedRegister(String mobile, String code) {

        hideLoading();
        Bundle bundle = new Bundle();
        // The login type, mobile and code are passed as extras under these keys to the one-key
        // register screen.
        bundle.putString("loginType", "mobile");
        bundle.putString("mobile", mobile);
        bundle.putString("code", code);
        openActivity(HybridRouter.getRegisterOnekeyActivityClass(), bundle);
        finish();
    }

    @Override
    public void onLoginStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onLoginFailed(String msg) {
        hideLoading();
        ToastHelper.toast().showText(this, msg);
    }

    @Override
    public void handleBackPressed() {
        // Hides the keyboard first so it does not stay open after the base back handling closes or
        // leaves the screen.
        loginMobileCode.hideSoftInput();
        super.handleBackPressed();
    }

    @Override
    public void onVerifyCodeSuccess() {
        // In bind mode a verified code leads straight to the main screen.
        hideLoading();
        openActivity(HybridRouter.getMainActivityClass());
        finish();
    }
}
