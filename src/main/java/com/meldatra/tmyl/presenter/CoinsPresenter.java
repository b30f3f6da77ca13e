/*
 * Loads the coin packages for a given pay entry point and passes the response or the error message
 * to the screen. The PayEntry is wrapped in a new ListCoinsRequest on each call, so the presenter
 * keeps no state.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.request.ListCoinsRequest;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;
import com.meldatra.tmyl.contract.ListCoinsContract;
import com.meldatra.tmyl.remote.CoinsRemote;

public class CoinsPresenter extends BasePresenter<ListCoinsContract.View2, CoinsRemote> implements ListCoinsContract.Base {

    /**
     * Supplies the CoinsRemote used as model by loadCoinsList.
     */
    @Override
    protected BaseModel createModel() {
        return new CoinsRemote();
    }

    /**
     * Each call issues a fresh request; the view gets showEmptyState at subscription, before the
     * server answers, then showCoins or showErrorMessage.
     */
    public void loadCoinsList(PayEntry entry) {
        model.getCoinsList(new ListCoinsRequest(entry))
                .compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<ListCoinsResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().showEmptyState();
                    }

                    @Override
                    public void onSuccess(ListCoinsResponse coinsResponse) {
                        handleResponse(coinsResponse);
                    }

                    // Only the message text reaches the view.
                    @Override
                    public void onFailure(ApiError error) {
                        getView().showErrorMessage(error.getErrorMessage());
                    }

                    public void handleResponse(ListCoinsResponse coinsResponse) {
                        getView().showCoins(coinsResponse);
                    }
                });
    }
}
