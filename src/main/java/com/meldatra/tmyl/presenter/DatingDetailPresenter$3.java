package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.GiftListResponse;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Gift list reply of the dating post; the list is cached on the presenter.
 */
public class DatingDetailPresenter$3 extends ResponseObserver<List<GiftListResponse>> {
    private final DatingDetailPresenter presenter;

    public DatingDetailPresenter$3(DatingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().onGiftListStart();
    }

    @Override
    public void onSuccess(List<GiftListResponse> gifts) {
        presenter.giftList = gifts;
        presenter.getView().onGiftListSuccess(gifts);
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onGiftListError(apiError.getErrorMsg());
    }
}
