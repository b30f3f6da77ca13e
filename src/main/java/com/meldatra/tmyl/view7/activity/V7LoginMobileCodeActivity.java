/*
 * Runs the screen where a user enters the SMS code sent to a phone number taken from the launching
 * intent. Depending on the "type" extra, the code is used either to log in or to verify a phone
 * binding. LoginPresenter does the network work and reports back through the LoginContractView
 * callbacks below, which show and dismiss loading, start the resend countdown and choose the next
 * screen. If the login result needs face verification, a confirm dialog opens head authentication.
 * Its result comes back as a HeadAuthEvent on RxBus and, on success, triggers a real-person
 * certification request. The userInfo field carries the pending user from the dialog to that event
 * handler.
 */
package com.meldatra.tmyl.view7.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.CountdownHelper;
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

public class V7LoginMobileCodeActivity extends BaseActivity implements LoginContract.LoginContractView {

    @BindView(R.id.login_mobile_code_back)
    ImageView loginMobileCodeBack;

    @BindView(R.id.login_mobile_code_title)
    TextView loginMobileCodeTitle;

    @BindView(R.id.login_mobile_code_number)
    TextView loginMobileCodeNumber;

    @BindView(R.id.login_mobile_code)
    EditText loginMobileCode;

    @BindView(R.id.login_mobile_code_resend)
    TextView loginMobileCodeResend;

    @BindView(R.id.login_mobile_code_next)
    TextView loginMobileCodeNext;

    @BindView(R.id.login_mobile_code_voice)
    TextView loginMobileCodeVoice;

    @BindView(R.id.iv_edit_clear)
    ImageView ivEditClear;

    private String phoneNumber;
    private String smsCode;
    private String type;

    @Override
    public BasePresenter initPresenter() {
        // Every cast of presenter to LoginPresenter in this class depends on this returning a
        // LoginPresenter.
        return createPresenter();
    }

    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        // The immersive status bar is set up as a side effect of supplying the layout id.
        ImmersionBar.with(this).init();
        return R.layout.activity_loginmobilecode_v7;
    }

    @Override
    public void initView(Bundle bundle) {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        loginMobileCodeNumber.setText(getString(R.string.verification_code_has_been_sent_to) + " " + phoneNumber);

        // The type extra selects the mode. Missing or empty means login; any other value means
        // binding a phone number, which changes both the title and what Next does.
        type = getIntent().getStringExtra("type");

        if (TextUtils.isEmpty(type)) {
            loginMobileCodeTitle.setText(R.string.authcode);
        } else {
            loginMobileCodeTitle.setText(R.string.bind_cell_phone_number);
        }

        // Builds the two-line help text. The final segment gets the click span, so tapping it
        // calls onVoiceCodeClick.
        SpanUtils.with(loginMobileCodeVoice)
                .append("收不到验证码？\n")
                .append("1. 请检查手机号是否正确，可返回重新修改\n")
                .append("2.").setForegroundColor(Color.parseColor("#141824"))
                .append("点这里获取语音验证码")
                .setClickSpan(Color.parseColor("#5957F6"), true, this::onVoiceCodeClick)
                .setForegroundColor(Color.parseColor("#5957F6"))
                .create();

        // Next stays disabled until the TextWatcher sees exactly four characters.
        loginMobileCodeNext.setEnabled(false);
        loginMobileCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // smsCode mirrors the field on every edit, so onClick reads it without querying
                // the EditText. For example, "123" keeps Next disabled and "1234" enables it; a
                // fifth character would disable it again.
                smsCode = s.toString();
                // the verification code has four digits
                loginMobileCodeNext.setEnabled(s.length() == 4);
                ivEditClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The first code is requested as soon as the screen opens. The outcome arrives in
        // onSendCodeStart, onSendCodeFailed or onSendCodeSuccess.
        sendSmsCode();
    }

    /**
     * Adapter whose signature matches a click listener, so the method reference in initView can
     * call sendVoiceCode.
     */
    private void onVoiceCodeClick(View view) {
        sendVoiceCode();
    }

    @OnClick({R.id.login_mobile_code_back,
            R.id.login_mobile_code_resend,
            R.id.login_mobile_code_next,
            R.id.iv_edit_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_clear:
                loginMobileCode.setText("");
                break;
            case R.id.login_mobile_code_back:
                goBack();
                break;
            case R.id.login_mobile_code_next:
                // Second guard on the code; an empty code shows a hint instead of sending a
                // request.
                if (TextUtils.isEmpty(smsCode)) {
                    ToastHelper.getToast().showToast(this, R.string.hint_please_input_aucode);
                    return;
                }
                hideSoftInput();
                // Uses the same type rule as initView. Login goes through the device check, while
                // binding calls verifySmsCode3, whose results arrive in the onVerifyCode
                // callbacks.
                if (TextUtils.isEmpty(type)) {
                    loginByMobile(view);
                } else {
                    ((LoginPresenter) presenter).verifySmsCode3(new VerifySmsCodeRequest(phoneNumber, smsCode));
                }
                break;
            case R.id.login_mobile_code_resend:
                sendSmsCode();
                break;
        }

    }

    /**
     * Both the SMS and the voice request use the LOGIN verification type, whichever mode the
     * screen is in.
     */
    private void sendSmsCode() {
        SmsCodeRequest request = new SmsCodeRequest(phoneNumber, SmsVerType.LOGIN);
        ((LoginPresenter) presenter).sendSmsCode(request);
    }

    private void sendVoiceCode() {
        SmsCodeRequest request = new SmsCodeRequest(phoneNumber, SmsVerType.LOGIN);
        ((LoginPresenter) presenter).sendVmsCode(request);
    }

    private void loginByMobile(View view) {
        LoginMobileRequest loginRequest = new LoginMobileRequest();
        loginRequest.setMobile(phoneNumber);
        loginRequest.setCode(smsCode);
        // The device check is asynchronous, and login proceeds either way: with the token in
        // onToken, without it in onFail. The captured loginRequest is completed inside the
        // callback.
        DeviceCheckHelper.getInstance().check(new DeviceCheckHelper.DeviceCheckCallback() {
            @Override
            public void onToken(String deviceToken) {
                loginRequest.setDeviceCheckToken(deviceToken);
                ((LoginPresenter) presenter).loginMobile2(loginRequest, view);
            }

            @Override
            public void onFail() {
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
        dismissLoading();
        ToastHelper.getToast().showText(this, msg);
        // After a failed send, Next is disabled even if four characters are already typed; typing
        // again re-evaluates it.
        loginMobileCodeNext.setEnabled(false);
    }

    @Override
    public void onSendCodeSuccess() {
        dismissLoading();
        // Clearing the field fires the TextWatcher, which disables Next and hides the clear icon.
        loginMobileCode.setText("");
        // Each successful send starts a new countdown that writes the remaining count into the
        // resend view through the format string, then calls resetResendText when it finishes.
        CountdownHelper timer = new CountdownHelper(loginMobileCodeResend, 60, 1, "%ds后重新获取验证码");
        timer.setOnFinishListener(this::resetResendText);
        timer.start();
    }

    private void resetResendText() {
        // Checked because the countdown can finish after unbind has set this view to null.
        if (loginMobileCodeResend != null) {
            loginMobileCodeResend.setText("重新发送");
        }
    }

    @Override
    public void onLoginStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onLoginFailed(String msg) {
        dismissLoading();
        ToastHelper.getToast().showText(this, msg);
    }

    @Override
    public void onLoginSuccess() {
        dismissLoading();
        // Calling finish after routing removes this screen from the back stack.
        HybridRouter.finishToMainOrBind(this);
        finish();
    }

    @Override
    public void onJumpFaceVerify() {
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
        finish();
    }

    @Override
    public void onNeedFaceVerify(final FaceVerifyResponse response, final UserInfoBean userInfo) {
        dismissLoading();
        // Next is re-enabled so the user can retry if the dialog is dismissed without going to
        // authentication.
        loginMobileCodeNext.setEnabled(true);
        ToastHelper.getDialog().showConfirmDialog(this, getString(R.string.hint), getString(R.string.hint_device_diff), getString(R.string.cancel), getString(R.string.go_auth), view -> openHeadAuth(userInfo, view));
    }

    private void openHeadAuth(UserInfoBean userInfo, View view) {
        // Stored so handleHeadAuthEvent can save this user and submitRealPersonRequest can read
        // its face-verify scene once the head-auth result arrives.
        this.userInfo = userInfo;
        HeadAuth2Activity.startHeadAuth(getActivity());
    }

    @Override
    protected void registerEvents() {
        // Head-authentication results arrive here as HeadAuthEvent instances.
        RxBus.subscribe(this, HeadAuthEvent.class, headAuthEvent -> handleHeadAuthEvent(headAuthEvent));
    }

    private void handleHeadAuthEvent(HeadAuthEvent event) throws Exception {
        // On success the pending user is saved before the certification request runs. If no user
        // was stored through openHeadAuth, only the success toast appears.
        if (event.isAuth()) {
            if (userInfo != null) {
                UserManager.getInstance().saveUser(userInfo);
            }
            ToastHelper.getToast().showToast(getActivity(), R.string.detection_successful);
            if (userInfo != null) {
                // Posting to the main handler runs the request, whose callbacks touch views and
                // loading dialogs, on the UI thread.
                HandlerUtils.getMainHandler().post(() -> runRealPersonAuth(event));
            }
        } else {
            ToastHelper.getToast().showToast(getActivity(), R.string.detection_failure);
        }
    }

    private void runRealPersonAuth(HeadAuthEvent event) {
        submitRealPersonRequest(event.getToken());
    }

    /**
     * Null until openHeadAuth sets it; guarded by the null checks in handleHeadAuthEvent.
     */
    private UserInfoBean userInfo;

    private void submitRealPersonRequest(String token) {
        RealPersonRequest request = new RealPersonRequest();
        // Depends on userInfo set in openHeadAuth; handleHeadAuthEvent only posts this once one
        // is set.
        request.setScene(userInfo.getFaceVerifyResponse().getScene());
        request.setToken(token);
        // The callbacks end in three ways. An error logs out, and success=false logs out with a
        // failure toast. success=true marks the stored user as face-verified and opens the main
        // screen.
        ChatApi.getInstance().getRealPersonCer(request, new RealPersonCallback() {
            @Override
            public void onStart() {
                showLoading(R.string.waitting);
            }

            @Override
            public void onError(String errorMsg) {
                UserManager.getInstance().logout(getActivity());
                loginMobileCodeNext.setEnabled(true);
                ToastHelper.getToast().showText(getActivity(), errorMsg);
                dismissLoading();
            }

            @Override
            public void onSuccess(boolean success) {
                loginMobileCodeNext.setEnabled(true);
                dismissLoading();
                if (!success) {
                    UserManager.getInstance().logout(getActivity());
                    ToastHelper.getToast().showToast(getActivity(), R.string.detection_failure);
                    return;
                }
                // Reads the user back from UserManager, where handleHeadAuthEvent saved it, then
                // persists showRoom=false and faceVerify=true through updateUser.
                UserInfoBean userInfo = UserManager.getInstance().getUser();
                userInfo.setShowRoom(false);
                userInfo.setFaceVerify(true);
                UserManager.getInstance().updateUser(userInfo);
                ToastHelper.getToast().showToast(getActivity(), R.string.auth_success);
                openActivity(HybridRouter.getMainActivityClass());
                finish();
            }
        });
    }


    @Override
    public void onNeedRegister(String mobile, String code) {
        dismissLoading();
        // Hands the mobile number and code to the one-key register screen with loginType "mobile",
        // then finishes this screen.
        Bundle bundle = new Bundle();
        bundle.putString("loginType", "mobile");
        bundle.putString("mobile", mobile);
        bundle.putString("code", code);
        openActivity(HybridRouter.getRegisterOnekeyActivityClass(), bundle);
        finish();
    }

    @Override
    public void onVerifyCodeStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onVerifyCodeFailed(String msg) {
        dismissLoading();
        ToastHelper.getToast().showText(this, msg);
    }

    @Override
    public void goBack() {
        // The keyboard is hidden before the base class navigates away.
        hideSoftInput();
        super.goBack();
    }

    @Override
    public void onVerifyCodeSuccess() {
        dismissLoading();
        // Binding mode ends here: a verified code goes straight to the main screen.
        openActivity(HybridRouter.getMainActivityClass());
        finish();
    }
}
