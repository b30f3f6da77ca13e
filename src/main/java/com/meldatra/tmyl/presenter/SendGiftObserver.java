package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.common.AppContext.SessionHolder;

import io.reactivex.disposables.Disposable;

/**
 * Reply to sending a fate gift: the gift's price leaves the session user's coins.
 */
public class SendGiftObserver extends ResponseObserver<Object> {
    private final FateGiftPresenter presenter;
    private final GiftListResponse gift;

    public SendGiftObserver(FateGiftPresenter presenter, GiftListResponse gift) {
        this.presenter = presenter;
        this.gift = gift;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().onSendStart();
    }

    @Override
    public void onSuccess(Object response) {
        SessionHolder.getSession().user.setCoins(SessionHolder.getSession().user.getCoins() - gift.getCoins());
        presenter.getView().onSendSuccess();
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onSendError(apiError.getErrorMsg());
    }
}
