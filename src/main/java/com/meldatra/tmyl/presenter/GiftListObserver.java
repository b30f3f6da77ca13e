package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.GiftListResponse;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Gift list reply of the fate screen: the gifts are kept in pages and shown.
 */
public class GiftListObserver extends ResponseObserver<List<GiftListResponse>> {
    private final FateGiftPresenter presenter;

    public GiftListObserver(FateGiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().onLoadStart();
    }

    @Override
    public void onSuccess(List<GiftListResponse> gifts) {
        presenter.giftPages = FateGiftPresenter.toPages(gifts);
        presenter.getView().onLoadSuccess(presenter.giftPages);
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onLoadError(apiError.getErrorMsg());
    }
}
