package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.UserInfoContract;
import com.meldatra.tmyl.model.MineAnchorModel;

import io.reactivex.disposables.Disposable;

/**
 * Chat charging settings: the current user's prices and the voice and video answer switches. A
 * switch the server refuses shows the stored state again.
 */
public class ChargingPresenter extends BasePresenter<UserInfoContract.View2, MineAnchorModel> {

    @Override
    protected BaseModel createModel() {
        return new MineAnchorModel();
    }

    public void loadUserInfo() {
        model.apiService.getUserInfo()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(UserInfoBean userInfo) {
                        UserManager.getInstance().updateUser(userInfo);
                        getView().showUserInfo(userInfo);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showInfoError(apiError.getErrorMsg());
                    }
                });
    }

    public void setVideoSwitch(final boolean on) {
        model.apiService.switchVideoCall(new BaseRequest())
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new SwitchReply() {
                    @Override
                    public void onSuccess(Object response) {
                        UserManager.getInstance().getUserInfo().setVideoSwitch(on);
                    }
                });
    }

    public void setVoiceSwitch(final boolean on) {
        model.apiService.switchVoiceCall(new BaseRequest())
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new SwitchReply() {
                    @Override
                    public void onSuccess(Object response) {
                        UserManager.getInstance().getUserInfo().setVoiceSwitch(on);
                    }
                });
    }

    private abstract class SwitchReply extends ResponseObserver<Object> {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onFailure(ApiError apiError) {
            getView().showInfoError(apiError.getErrorMsg());
            getView().showUserInfo(UserManager.getInstance().getUserInfo());
        }
    }
}
