package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.GiftListResponse;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Gift list reply of the dating application: kept in pages and shown.
 */
public class DatingApplyPresenter$1 extends ResponseObserver<List<GiftListResponse>> {
    private final DatingApplyPresenter presenter;

    public DatingApplyPresenter$1(DatingApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().onGiftListStart();
    }

    @Override
    public void onSuccess(List<GiftListResponse> gifts) {
        presenter.giftGroups = FateGiftPresenter.toPages(gifts);
        presenter.getView().onGiftListSuccess(presenter.giftGroups);
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onGiftListError(apiError.getErrorMsg());
    }
}
