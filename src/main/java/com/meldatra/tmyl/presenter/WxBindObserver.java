package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.TaskCenterContract;

import io.reactivex.disposables.Disposable;

/**
 * Reply to binding WeChat in the task centre: the returned user, now with its openid, is kept.
 */
public class WxBindObserver extends ResponseObserver<UserInfoBean> {
    private final TaskCenterPresenter presenter;

    public WxBindObserver(TaskCenterPresenter presenter) {
        this.presenter = presenter;
    }

    private TaskCenterContract.TaskCenterView view() {
        return (TaskCenterContract.TaskCenterView) presenter.getView();
    }

    @Override
    public void onSubscribe(Disposable d) {
        view().showWxBindLoading();
    }

    @Override
    public void onSuccess(UserInfoBean user) {
        UserManager.getInstance().updateUser(user);
        view().onWxBindSuccess();
    }

    @Override
    public void onFailure(ApiError apiError) {
        view().onWxBindFailed(apiError.getErrorMsg());
    }
}
