/*
 * Logs in through a one-key mobile endpoint and routes the returned UserInfoBean to registration,
 * a liveness check or a completed login. The user is stored through UserManager only on the
 * completed-login path.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.OneKeyLoginContract;
import com.meldatra.tmyl.model.OneKeyLoginModel;

public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginContract.OneKeyLoginView, OneKeyLoginModel>
        implements OneKeyLoginContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new OneKeyLoginModel();
    }

    public void loginOneKey(BaseRequest request) {
        // There is no button to lock and no face-verify jump case here; only isNeedReg and the
        // face-verify response decide the outcome.
        this.model
                .getMobileOneKey(request)
                .compose(RxSchedulers.bindLoginIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<UserInfoBean>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        getView().onLoginStart();
                    }

                    @Override
                    public void onNext(UserInfoBean response) {
                        handleUserInfo(response);
                    }


                    @Override
                    public void onFailure(ApiError e) {

                        getView().onLoginFailed(e.getErrorMessage());
                    }

                    private void handleUserInfo(UserInfoBean userInfoBean) {

                        // Registration uses the mobile returned by the server and an empty code,
                        // because this flow has no entered code to pass.
                        if (userInfoBean.isNeedReg()) {
                            //去注册页面
                            getView().onNeedRegister(userInfoBean.getMobile(), "");
                        } else {
                            // A null face-verify response counts as not needed. With needReg false
                            // and a null response, the user is stored and onLoginSuccess fires. If
                            // isNeedFaceVer is true, both objects go to the view and the user is
                            // not stored.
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
}
