package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.WxConfigResponse;
import com.meldatra.tmyl.comm.ShareManager;
import com.meldatra.tmyl.contract.TaskCenterContract;

import io.reactivex.disposables.Disposable;

/**
 * WeChat config reply of the task centre: the app id is stored and WeChat authorisation starts.
 */
public class WxConfigObserver extends ResponseObserver<WxConfigResponse> {
    private final TaskCenterPresenter presenter;

    public WxConfigObserver(TaskCenterPresenter presenter) {
        this.presenter = presenter;
    }

    private TaskCenterContract.TaskCenterView view() {
        return (TaskCenterContract.TaskCenterView) presenter.getView();
    }

    @Override
    public void onSubscribe(Disposable d) {
        view().showWxConfigLoading();
    }

    @Override
    public void onSuccess(WxConfigResponse config) {
        ShareManager.getInstance().saveWechatAppId(config.getAppId());
        view().onWxConfigLoaded(config.getAppId());
    }

    @Override
    public void onFailure(ApiError apiError) {
        view().onWxConfigFailed(apiError.getErrorMsg());
    }
}
