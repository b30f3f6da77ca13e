package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.UnionPayResult;

import io.reactivex.disposables.Disposable;

/**
 * Reply to a union pay order of the VIP screen: the order's pay page opens.
 */
public class UnionPayObserver extends ResponseObserver<UnionPayResult> {
    private final BuyVipPresenter presenter;

    public UnionPayObserver(BuyVipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().showLoading();
    }

    @Override
    public void onSuccess(UnionPayResult result) {
        presenter.getView().hideLoading();
        presenter.getView().openPayWebPage(result.getPayUrl());
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().showError(apiError.getErrorMsg());
    }
}
