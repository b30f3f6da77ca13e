package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;

import io.reactivex.disposables.Disposable;

/**
 * Takes the fresh user info for the anchor's mine page: it is stored as the current user and shown.
 */
public class UserInfoSubscriber extends ResponseObserver<UserInfoBean> {
    private final MineAnchorPresenter presenter;

    public UserInfoSubscriber(MineAnchorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(UserInfoBean userInfo) {
        UserManager.getInstance().updateUser(userInfo);
        presenter.getView().showUserInfo(userInfo);
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().showError(apiError.getErrorMsg());
    }
}
