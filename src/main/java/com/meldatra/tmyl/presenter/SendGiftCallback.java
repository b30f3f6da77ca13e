package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.common.AppContext.SessionHolder;

import io.reactivex.disposables.Disposable;

/**
 * Reply to a gift sent in a conversation: its price leaves the session user's coins.
 */
public class SendGiftCallback extends ResponseObserver<Object> {
    private final ConversationPresenter presenter;
    private final GiftListResponse gift;

    public SendGiftCallback(ConversationPresenter presenter, GiftListResponse gift) {
        this.presenter = presenter;
        this.gift = gift;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().showLoading();
    }

    @Override
    public void onSuccess(Object response) {
        SessionHolder.getSession().user.setCoins(SessionHolder.getSession().user.getCoins() - gift.getCoins());
        presenter.getView().onGiftSent();
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onRequestFailed(apiError.getErrorMsg());
    }
}
