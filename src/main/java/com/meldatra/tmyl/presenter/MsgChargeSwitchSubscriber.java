package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.comm.UserManager;

import io.reactivex.disposables.Disposable;

/**
 * Reply to the message-charge switch, which toggles on the server: success flips the current
 * user's state.
 */
public class MsgChargeSwitchSubscriber extends ResponseObserver<Object> {
    private final MineAnchorPresenter presenter;

    public MsgChargeSwitchSubscriber(MineAnchorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object response) {
        UserManager.getInstance().getUser().setMsgChargeSwitch(!UserManager.getInstance().getUser().isMsgChargeSwitch());
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().showError(apiError.getErrorMsg());
        presenter.getView().showUserInfo(UserManager.getInstance().getUser());
    }
}
