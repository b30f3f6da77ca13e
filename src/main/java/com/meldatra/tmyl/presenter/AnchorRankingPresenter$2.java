package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Reply to following a user from a ranking row; position is that row.
 */
public class AnchorRankingPresenter$2 extends ResponseObserver<Object> {
    private final AnchorRankingPresenter presenter;
    private final View view;
    private final int position;

    public AnchorRankingPresenter$2(AnchorRankingPresenter presenter, View view, int position) {
        this.presenter = presenter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().followStart(view);
    }

    @Override
    public void onSuccess(Object response) {
        presenter.getView().followSuccess(view, position);
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().followError(view, apiError.getErrorMsg());
    }
}
