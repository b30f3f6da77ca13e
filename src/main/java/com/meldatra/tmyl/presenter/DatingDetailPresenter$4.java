package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.common.AppContext.SessionHolder;

import io.reactivex.disposables.Disposable;

/**
 * Reply to sending a gift on a dating post; a sent gift's price leaves the session user's coins.
 */
public class DatingDetailPresenter$4 extends ResponseObserver<Boolean> {
    private final DatingDetailPresenter presenter;
    private final GiftListResponse gift;

    public DatingDetailPresenter$4(DatingDetailPresenter presenter, GiftListResponse gift) {
        this.presenter = presenter;
        this.gift = gift;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().onSendGiftStart();
    }

    @Override
    public void onSuccess(Boolean succ) {
        if (succ) {
            SessionHolder.getSession().user.setCoins(SessionHolder.getSession().user.getCoins() - gift.getCoins());
        }
        presenter.getView().onSendGiftResult(succ);
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onSendGiftError(apiError.getErrorMsg());
    }
}
