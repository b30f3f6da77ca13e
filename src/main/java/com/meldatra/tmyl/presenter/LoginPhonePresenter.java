package com.meldatra.tmyl.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.LoginPhoneContract;
import com.meldatra.tmyl.model.LoginModel;

import io.reactivex.disposables.Disposable;

/**
 * Phone login. With a code the mobile login is used; without one, the phone's own number is
 * logged in over mobile data. A number with no account goes on to registration, a new device to
 * face verification, and anyone else is logged in.
 */
public class LoginPhonePresenter extends BasePresenter<LoginPhoneContract.IView, LoginModel> {

    @Override
    protected BaseModel createModel() {
        return new LoginModel();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public void onPermissionGranted() {
        TelephonyManager telephony = (TelephonyManager) ((Context) getView()).getSystemService(Context.TELEPHONY_SERVICE);
        String number = telephony == null ? null : telephony.getLine1Number();
        if (!TextUtils.isEmpty(number)) {
            getView().showPhone(number.startsWith("+86") ? number.substring(3) : number);
        }
    }

    public void sendSmsCode(SmsCodeRequest request) {
        model.getSmsCode(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new CodeReply());
    }

    public void sendVoiceCode(SmsCodeRequest request) {
        model.getVmsCode(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new CodeReply());
    }

    public void loginByMobile(boolean withAuthcode, LoginMobileRequest request) {
        if (withAuthcode) {
            model.loginMobile(request)
                    .compose(RxSchedulers.applySchedulers(getView()))
                    .subscribe(new LoginReply(request, false));
        } else if (!onMobileData()) {
            getView().showAuthPhone4gError();
        } else {
            model.mobileOnekey(request)
                    .compose(RxSchedulers.applySchedulers(getView()))
                    .subscribe(new LoginReply(request, true));
        }
    }

    private boolean onMobileData() {
        ConnectivityManager connectivity = (ConnectivityManager) ((Context) getView()).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private class CodeReply extends ResponseObserver<Object> {
        @Override
        public void onSubscribe(Disposable d) {
            getView().showWaiting();
        }

        @Override
        public void onSuccess(Object response) {
            getView().onSmsCodeSent();
        }

        @Override
        public void onFailure(ApiError apiError) {
            getView().showError(apiError.getErrorMsg());
        }
    }

    private class LoginReply extends ResponseObserver<UserInfoBean> {
        private final LoginMobileRequest request;
        private final boolean byNumber;

        LoginReply(LoginMobileRequest request, boolean byNumber) {
            this.request = request;
            this.byNumber = byNumber;
        }

        @Override
        public void onSubscribe(Disposable d) {
            getView().showLoading();
        }

        @Override
        public void onSuccess(UserInfoBean user) {
            if (user.isNeedReg()) {
                getView().onLoginSuccess(request.getMobile(), request.getCode());
            } else if (user.getFaceVerifyResponse() != null && user.getFaceVerifyResponse().isNeedFaceVer()) {
                getView().showDeviceDiffDialog(user.getFaceVerifyResponse());
            } else {
                UserManager.getInstance().login(user);
                getView().openHybridPage();
            }
        }

        @Override
        public void onFailure(ApiError apiError) {
            if (byNumber) {
                getView().showAuthcodeInput(apiError.getErrorMsg());
            } else {
                getView().showToastError(apiError.getErrorMsg());
            }
        }
    }
}
