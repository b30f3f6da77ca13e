package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.comm.UserManager;

import io.reactivex.disposables.Disposable;

/**
 * Reply to the voice-call switch: on success the current user keeps the new state.
 */
public class VoiceCallSwitchSubscriber extends ResponseObserver<Object> {
    private final MineAnchorPresenter presenter;
    private final boolean checked;

    public VoiceCallSwitchSubscriber(MineAnchorPresenter presenter, boolean checked) {
        this.presenter = presenter;
        this.checked = checked;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object response) {
        UserManager.getInstance().getUser().setVoiceSwitch(checked);
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().showError(apiError.getErrorMsg());
        presenter.getView().showUserInfo(UserManager.getInstance().getUser());
    }
}
