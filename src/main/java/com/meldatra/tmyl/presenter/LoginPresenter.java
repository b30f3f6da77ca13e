/*
 * Drives the phone login screen: requesting codes through getSmsCode or getVmsCode, logging in
 * with mobile and code, and verifying a code to update the stored user's mobile. Every call goes
 * through bindLoginIoToMain, bound to the view's lifecycle. loginMobile2 routes the server's
 * UserInfoBean to registration, a face-verify jump, a plain login or a liveness check. Only the
 * jump and plain-login paths store the user through UserManager.
 */
package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.LoginContract;
import com.meldatra.tmyl.model.LoginModel;

public class LoginPresenter extends BasePresenter<LoginContract.LoginContractView, LoginModel>
        implements LoginContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new LoginModel();
    }

    public void sendSmsCode(SmsCodeRequest request) {


        this.model
                .getSmsCode(request)
                .compose(RxSchedulers.bindLoginIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        getView().onSendCodeStart();
                    }

                    @Override
                    public void onNext(Object response) {
                        getView().onSendCodeSuccess();
                    }


                    @Override
                    public void onFailure(ApiError e) {

                        getView().onSendCodeFailed(e.getErrorMessage());
                    }

                });
    }

    /**
     * Uses the same view callbacks as sendSmsCode, and only the model endpoint differs, so the
     * view cannot tell which of the two was used.
     */
    public void sendVmsCode(SmsCodeRequest request) {
        this.model
                .getVmsCode(request)
                .compose(RxSchedulers.bindLoginIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        getView().onSendCodeStart();
                    }

                    @Override
                    public void onNext(Object response) {
                        getView().onSendCodeSuccess();
                    }


                    @Override
                    public void onFailure(ApiError e) {

                        getView().onSendCodeFailed(e.getErrorMessage());
                    }

                });
    }

    /**
     * Mobile from the latest loginMobile2 request, read when the server says registration is
     * needed; a second call before the response returns overwrites it.
     */
    private String mobile;


    /**
     * The button is disabled when the request starts and enabled again on failure or on any
     * response, which blocks repeated taps while a login is in flight.
     */
    public void loginMobile2(final LoginMobileRequest request, final View loginBtn) {

        mobile = request.getMobile();
        this.model
                .loginMobile(request)
                .compose(RxSchedulers.bindLoginIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<UserInfoBean>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        loginBtn.setClickable(false);

                        getView().onLoginStart();
                    }

                    @Override
                    public void onNext(UserInfoBean response) {
                        handleUserInfo(response);
                    }


                    @Override
                    public void onFailure(ApiError e) {
                        loginBtn.setClickable(true);

                        getView().onLoginFailed(e.getErrorMessage());
                    }

                    private void handleUserInfo(UserInfoBean userInfoBean) {
                        loginBtn.setClickable(true);
                        // Cases are checked in order: registration, then isJumpFaceVerify, then
                        // whether a face-verify response demands a check. Example: needReg false,
                        // jumpFaceVerify false and faceVerifyResponse null, so the user is stored
                        // and onLoginSuccess fires.
                        if (userInfoBean.isNeedReg()) {
                            //去注册页面
                            getView().onNeedRegister(mobile, request.getCode());
                        } else {

                            boolean canEnter2Face = userInfoBean.isJumpFaceVerify();
                            // On this path the user is stored before the jump, so the session
                            // already exists while face verification runs.
                            if (canEnter2Face) {
                                UserManager.getInstance().login(userInfoBean);
                                getView().onJumpFaceVerify();
                                return;
                            }

                            // A missing face-verify response counts as not needing verification.
                            // In the else branch the user is not stored; the bean is passed to the
                            // view instead.
                            if (userInfoBean.getFaceVerifyResponse() == null || !userInfoBean.getFaceVerifyResponse().isNeedFaceVer()) {
                                //不需要走活体检测逻辑
                                UserManager.getInstance().login(userInfoBean);
                                getView().onLoginSuccess();
                            } else {
                                //走活体检测流程
                                getView().onNeedFaceVerify(userInfoBean.getFaceVerifyResponse(), userInfoBean);
                            }

                        }
                    }
                });
    }


    public void verifySmsCode3(final VerifySmsCodeRequest request) {


        this.model
                .verifySmsCode(request)
                .compose(RxSchedulers.bindLoginIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<String>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        getView().onVerifyCodeStart();
                    }

                    @Override
                    public void onNext(String response) {
                        handleVerifyResult(response);
                    }

                    private void handleVerifyResult(String response) {


                        // The response string is unused; only the call's success matters. If no
                        // user is cached, nothing is saved but success is still reported.
                        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
                        if (userInfoBean != null) {
                            // The mobile comes from the verify request, not from the server
                            // response.
                            userInfoBean.setMobile(request.getMobile());
                            UserManager.getInstance().saveUserInfo(userInfoBean);
                        }
                        getView().onVerifyCodeSuccess();
                    }

                    @Override
                    public void onFailure(ApiError e) {

                        getView().onVerifyCodeFailed(e.getErrorMessage());
                    }


                });
    }
}
