/*
 * Runs the second step of phone sign-in or phone binding for the number passed in the intent. It
 * requests an SMS or voice code for that number and enables confirm once the code input is
 * complete. It then logs in or only verifies the code, depending on whether a "type" extra was
 * given. LoginPresenter does the requests and reports back through the LoginContractView
 * callbacks, which drive the loading dialog, button state and navigation. A login may branch to
 * registration, real-name checking or a face check; the face check keeps the returned user info,
 * waits for a HeadAuthEvent on RxBus, and then submits the real-person token through ChatApi.
 */
package com.meldatra.tmyl.view.activity.user;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.SmsCountDownTimer;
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
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.widget.VerifyCodeView;

public class LoginMobileCodeActivity extends BaseActivity implements LoginContract.LoginContractView {

    @BindView(R.id.login_back)
    ImageView loginBack;
    @BindView(R.id.login_send_authcode)
    TextView loginSendAuthcode;
    @BindView(R.id.login_swtich_verityway)
    TextView loginSwtichVerityway;
    @BindView(R.id.login_confirm)
    Button loginConfirm;
    @BindView(R.id.login_forget_pwd)
    TextView loginForgetPwd;
    @BindView(R.id.login_code_phone)
    TextView loginCodePhone;
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;

    private String phoneNumber;
    /**
     * Read from the intent. Empty or missing means plain login; any other value changes the title,
     * and confirm then checks the code with verifySmsCode3 instead of logging in.
     */
    private String type;
    /**
     * True sends the code by SMS, false by voice call. The switch-way button flips it, and
     * requestSmsCode reads it.
     */
    private boolean smsMode = true;

    @Override
    public BasePresenter createPresenter() {
        return createLoginPresenter();
    }

    public LoginPresenter createLoginPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loginmobilecode;
    }

    @Override
    public void goBack() {
        // Closes the code input's soft keyboard before the normal back handling runs.
        verifyCodeView.hideSoftInput();
        super.goBack();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loginForgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        loginForgetPwd.getPaint().setAntiAlias(true);//抗锯齿
        // The number comes only from this extra and is reused for every send, verify and login
        // request.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        loginCodePhone.setText(phoneNumber);
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            setTitleText(getString(R.string.login));
        } else {
            setTitleText(getString(R.string.bind_cell_phone_number));
        }
        // Both callbacks copy the input into verifyCode, so the field follows every change;
        // confirm is enabled only while the input reports it is complete.
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                verifyCode = verifyCodeView.getEditContent();
                loginConfirm.setBackground(getResources().getDrawable(R.drawable.btn_comm_orange));
                loginConfirm.setEnabled(true);
            }

            @Override
            public void onInputIncomplete() {
                verifyCode = verifyCodeView.getEditContent();
                loginConfirm.setBackground(getResources().getDrawable(R.drawable.btn_comm_orange_unpressed));
                loginConfirm.setEnabled(false);
            }
        });
        // Confirm starts disabled until the listener reports a complete code. A code is requested
        // at once, so the user does not have to press send first.
        loginConfirm.setBackground(getResources().getDrawable(R.drawable.btn_comm_orange_unpressed));
        loginConfirm.setEnabled(false);
        requestSmsCode();
    }

    /**
     * Resets confirm to a disabled Next button, then asks the presenter for a login-type code for
     * phoneNumber: by SMS when smsMode is true, by voice otherwise. Runs on start and from the
     * send button.
     */
    private void requestSmsCode() {
        loginSendAuthcode.setVisibility(View.VISIBLE);
        loginConfirm.setText(getResources().getString(R.string.next));
        loginConfirm.setBackground(getResources().getDrawable(R.drawable.btn_comm_orange_unpressed));
        loginConfirm.setEnabled(false);
        SmsCodeRequest request = new SmsCodeRequest(phoneNumber, SmsVerType.LOGIN);
        if (smsMode) {
            ((LoginPresenter) mPresenter).sendSmsCode(request);
        } else {
            ((LoginPresenter) mPresenter).sendVmsCode(request);
        }
    }

    @OnClick({R.id.login_back, R.id.login_send_authcode, R.id.login_swtich_verityway,
            R.id.login_confirm, R.id.login_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back:
                goBack();
                break;
            case R.id.login_send_authcode:
                requestSmsCode();
                break;
            case R.id.login_swtich_verityway:
                // The label is chosen before the flip, so it names the channel the next send will
                // use. In SMS mode the send button gets the voice-code label and smsMode becomes
                // false; a second press restores the SMS label.
                loginSendAuthcode.setText(getString(smsMode ? R.string.send_voice_authcode : R.string.send_authcode));
                smsMode = !smsMode;
                break;
            case R.id.login_confirm:
                // verifyCode is set only by the input listener, so pressing confirm with nothing
                // typed just shows a hint.
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastHelper.toast().showRes(this, R.string.hint_please_input_aucode);
                } else {
                    verifyCodeView.hideSoftInput();
                    // Uses the same type check as initView: no type means log in, otherwise only
                    // verify the code for binding.
                    if (TextUtils.isEmpty(type)) {
                        loginWithMobile(view);
                    } else {
                        ((LoginPresenter) mPresenter).verifySmsCode3(new VerifySmsCodeRequest(phoneNumber, verifyCode));
                    }
                }
                break;
        }
    }

    /**
     * Latest content of the code view, written by the input listener and read on confirm.
     */
    private String verifyCode;

    private void loginWithMobile(View view) {
        // Makes the confirm view unclickable while the login runs; the same view is handed to the
        // presenter with the request.
        view.setClickable(false);
        LoginMobileRequest request = new LoginMobileRequest();
        request.setMobile(phoneNumber);
        request.setCode(verifyCode);
        // The login goes ahead either way. A device-check token is attached when one arrives, and
        // onFailed sends the same request without it.
        DeviceCheckHelper.getInstance().check(new DeviceCheckHelper.DeviceCheckCallback() {
            @Override
            public void onToken(String token) {
                request.setDeviceCheckToken(token);
                ((LoginPresenter) mPresenter).loginMobile2(request, view);
            }

            @Override
            public void onFailed() {
                ((LoginPresenter) mPresenter).loginMobile2(request, view);
            }
        });
    }

    @Override
    public void onSendCodeStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onSendCodeFailed(String error) {
        hideLoading();
        ToastHelper.toast().showText(this, error);
        loginSendAuthcode.setVisibility(View.VISIBLE);
        loginSendAuthcode.setText(R.string.get_the_captcha_again);
        loginConfirm.setBackground(getResources().getDrawable(R.drawable.btn_comm_orange_unpressed));
        loginConfirm.setEnabled(false);
    }

    @Override
    public void onSendCodeSuccess() {
        hideLoading();
        // After a successful send, the switch-way option is hidden, the input is cleared and
        // focused, and SmsCountDownTimer is started on the send button with 60 and 1.
        loginSwtichVerityway.setVisibility(View.GONE);
        verifyCodeView.clearContent();
        verifyCodeView.showSoftInput();
        SmsCountDownTimer timer = new SmsCountDownTimer(loginSendAuthcode, 60, 1);
        //倒计时完毕事件
        timer.setOnFinishListener(this::onCountdownFinished);
        timer.start();
    }

    private void onCountdownFinished() {
        // The finish callback can arrive after unbind has set the bound views to null; the check
        // skips the reset then. The reset is run on the UI thread because it touches views.
        if (loginSwtichVerityway != null) {
            runOnUiThread(this::resetVoiceButton);
        }
    }

    /**
     * Restores the state after a countdown. The switch option is shown with the other channel's
     * label (voice while smsMode is true, SMS otherwise), re-sending is offered, and confirm is
     * disabled until the input reports a complete code again.
     */
    private void resetVoiceButton() {
        loginSwtichVerityway.setVisibility(View.VISIBLE);
        loginSwtichVerityway.setText(getString(smsMode ? R.string.hint_send_voice_call : R.string.hint_send_sms));
        loginSendAuthcode.setVisibility(View.VISIBLE);
        loginSendAuthcode.setText(R.string.get_the_captcha_again);
        loginConfirm.setBackground(getResources().getDrawable(R.drawable.btn_comm_orange_unpressed));
        loginConfirm.setEnabled(false);
    }

    @Override
    public void onLoginStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onLoginFailed(String error) {
        hideLoading();
        ToastHelper.toast().showText(this, error);
    }

    @Override
    public void onLoginSuccess() {
        hideLoading();
        HybridRouter.openHomeTab(this);
        finish();
    }

    @Override
    public void onJumpFaceVerify() {
        // Opens real-name checking with the login-check scene; finish() takes this screen off the
        // back stack.
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
        finish();
    }

    @Override
    public void onNeedFaceVerify(FaceVerifyResponse response, UserInfoBean userInfo) {
        hideLoading();
        loginConfirm.setEnabled(true);
        ToastHelper.dialog().showConfirm(this, getString(R.string.hint), getString(R.string.hint_device_diff),
                getString(R.string.cancel), getString(R.string.go_auth),
                v -> openHeadAuth(userInfo, v));
    }

    /**
     * User info from the face-check branch, kept until a HeadAuthEvent arrives. It stays null if
     * no face check was started from this screen.
     */
    UserInfoBean userInfo;

    private void openHeadAuth(UserInfoBean userInfo, View v) {
        this.userInfo = userInfo;
        HeadAuth2Activity.startHeadAuth(getActivity());

    }

    @Override
    protected void registerEvents() {
        // The head-auth screen reports its result through RxBus, and this subscription links that
        // result back to the pending userInfo.
        RxBus.subscribe(this, HeadAuthEvent.class, this::onHeadAuthEvent);
    }


    private void onHeadAuthEvent(final HeadAuthEvent event) throws Exception {
        // On success the user is saved first, so the success path in submitRealPerson can read and
        // update it. The token is then submitted on the main thread. Without stored userInfo only
        // the toast is shown.
        if (event.isAuth()) {
            if (userInfo != null) {
                UserManager.getInstance().saveUser(userInfo);
            }
            ToastHelper.toast().showRes(getActivity(), R.string.detection_successful);
            if (userInfo != null) {
                HandlerUtils.mainHandler().post(() -> postRealPersonRequest(event));
            }
        } else {
            ToastHelper.toast().showRes(getActivity(), R.string.detection_failure);
        }
    }

    private void postRealPersonRequest(final HeadAuthEvent event) {
        submitRealPerson(event.getToken());
    }

    private void submitRealPerson(String token) {
        RealPersonRequest request = new RealPersonRequest();
        // Needs userInfo, which is set in openHeadAuth; onHeadAuthEvent only posts this once one
        // is set. Its face-verify response supplies the scene.
        request.setScene(userInfo.getFaceVerifyResponse().getScene());
        request.setToken(token);
        // A failed request or a false result logs the user out again, undoing the saveUser done
        // for the event. On success the stored user gets showRoom false and faceVerify true, then
        // the main screen opens and this one finishes.
        ChatApi.getInstance().getRealPersonCer(request, new RealPersonCallback() {
            @Override
            public void onStart() {
                showLoading(R.string.waitting);
            }

            @Override
            public void onFail(String error) {
                UserManager.getInstance().logout(getActivity());
                loginConfirm.setEnabled(true);
                ToastHelper.toast().showText(getActivity(), error);
                hideLoading();
            }

            @Override
            public void onSuccess(boolean success) {
                loginConfirm.setEnabled(true);
                hideLoading();
                if (!success) {
                    UserManager.getInstance().logout(getActivity());
                    ToastHelper.toast().showRes(getActivity(), R.string.detection_failure);
                    return;
                }
                UserInfoBean selfInfo = UserManager.getInstance().getUser();
                selfInfo.setShowRoom(false);
                selfInfo.setFaceVerify(true);
                UserManager.getInstance().updateUser(selfInfo);
                ToastHelper.toast().showRes(getActivity(), R.string.auth_success);
                launchActivity(HybridRouter.getMainActivityClass());
                finish();
            }
        });
    }

    @Override
    public void onNeedRegister(String phone, String token) {
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("loginType", "mobile");
        bundle.putString("mobile", phone);
        bundle.putString("code", token);
        launchActivity(HybridRouter.getRegisterOnekeyActivityClass(), bundle);
        finish();
    }

    @Override
    public void onVerifyCodeStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onVerifyCodeFailed(String error) {
        hideLoading();
        ToastHelper.toast().showText(this, error);
    }

    @Override
    public void onVerifyCodeSuccess() {
        // Binding path: once the code is verified, the main screen opens directly.
        hideLoading();
        launchActivity(HybridRouter.getMainActivityClass());
        finish();
    }

}
