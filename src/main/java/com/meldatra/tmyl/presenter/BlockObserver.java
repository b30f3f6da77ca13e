package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Reply to blocking a moment's author from the moment list; position is the tapped row.
 */
public class BlockObserver extends ResponseObserver<Object> {
    private final MomentPresenter presenter;
    private final int position;

    public BlockObserver(MomentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object response) {
        presenter.getView().onBlockSuccess(position);
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onBlockFailed(apiError.getErrorMsg());
    }
}
