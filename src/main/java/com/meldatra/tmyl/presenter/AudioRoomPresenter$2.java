package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.common.AppContext.SessionHolder;

import io.reactivex.disposables.Disposable;

/**
 * Reply to a gift sent in the audio room: its total price leaves the session user's coins.
 */
public class AudioRoomPresenter$2 extends ResponseObserver<Object> {
    private final AudioRoomPresenter presenter;
    private final int totalCoins;

    public AudioRoomPresenter$2(AudioRoomPresenter presenter, int totalCoins) {
        this.presenter = presenter;
        this.totalCoins = totalCoins;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object response) {
        SessionHolder.getSession().user.setCoins(SessionHolder.getSession().user.getCoins() - totalCoins);
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onToastError(apiError.getErrorMsg());
    }
}
