package com.meldatra.tmyl.view.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.MvpActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.DeviceCheckCallback;
import com.meldatra.tmyl.comm.JVerifyAuthManager;
import com.meldatra.tmyl.contract.OneKeyLoginContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.OneKeyLoginPresenter;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.activity.other.PrivacyActivity;

/**
 * The login screen: one-key login with the carrier's token (JVerification), or on to the phone
 * number and code pages. Both need the privacy agreement ticked.
 */
public class LoginActivity extends MvpActivity implements OneKeyLoginContract.OneKeyLoginView {
    TextView loginOnekey;
    TextView loginMobile;
    CheckBox loginPrivacy;
    TextView loginPrivacyTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public BasePresenter createPresenter() {
        return new OneKeyLoginPresenter();
    }

    @Override
    protected void initView() {
        loginOnekey = findViewById(R.id.login_onekey);
        loginMobile = findViewById(R.id.login_mobile);
        loginPrivacy = findViewById(R.id.login_privacy);
        loginPrivacyTv = findViewById(R.id.login_privacy_tv);
        loginOnekey.setOnClickListener(this::onClick);
        loginMobile.setOnClickListener(this::onClick);
        loginPrivacyTv.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_privacy_tv:
                openActivity(PrivacyActivity.class);
                return;
            case R.id.login_onekey:
                if (checkPrivacy()) {
                    startOneKeyLogin();
                }
                break;
            case R.id.login_mobile:
                if (checkPrivacy()) {
                    HybridRouter.openLoginMobilePage(this, null);
                }
                break;
        }
    }

    private boolean checkPrivacy() {
        if (!loginPrivacy.isChecked()) {
            ToastUtil.showToast(this, R.string.hint_please_agree_privacy);
        }
        return loginPrivacy.isChecked();
    }

    private void startOneKeyLogin() {
        JVerifyAuthManager.getInstance().start2(this, 4, new DeviceCheckCallback() {
            @Override
            public void onSuccess(String token) {
                BaseRequest request = new BaseRequest();
                request.setMobileOneKeyToken(token);
                ((OneKeyLoginPresenter) presenter).loginOneKey(request);
            }

            @Override
            public void onFailure(String message) {
                // One-key auth is unavailable here: the phone number page does the same job.
                ToastUtil.showToast(LoginActivity.this, message);
                HybridRouter.openLoginMobilePage(LoginActivity.this, null);
            }
        });
    }

    @Override
    public void onLoginStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onLoginFailed(String message) {
        hideLoading();
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onNeedRegister(String mobile, String code) {
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("loginType", "onekey");
        bundle.putString("mobile", mobile);
        bundle.putString("code", code);
        openActivity(HybridRouter.getRegisterOnekeyActivityClass(), bundle);
    }

    @Override
    public void onLoginSuccess() {
        hideLoading();
        HybridRouter.finishToMainOrBind(this);
    }

    @Override
    public void onNeedFaceVerify(FaceVerifyResponse response, UserInfoBean userInfoBean) {
        hideLoading();
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
    }
}
