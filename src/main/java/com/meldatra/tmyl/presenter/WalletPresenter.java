/*
 * Loads the wallet once per call and hands the response, or the error message, to the view. No
 * state is kept between calls.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.WalletResponse;
import com.meldatra.tmyl.contract.WalletContract2;
import com.meldatra.tmyl.remote.WalletModel;

import io.reactivex.disposables.Disposable;

public class WalletPresenter extends MvpPresenter<WalletContract2.View2, WalletModel> implements WalletContract2.Base {

    @Override
    protected BaseModel createModel() {
        return new WalletModel();
    }

    /**
     * The view must implement LifecycleProvider for the scheduler cast. It must also still be
     * attached when the callbacks run, since they use getView() unchecked.
     */
    public void loadWallet() {
        model.getWallet()
            .compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<WalletResponse>() {
                @Override
                public void onNext(WalletResponse o) {
                    handleWallet(o);
                }

                public void handleWallet(WalletResponse response) {
                    getView().showWallet(response);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // The empty state is shown when the request is subscribed, before the wallet
                    // response arrives.
                    getView().showEmptyState();
                }

                @Override
                public void onError(ApiError error) {
                    getView().showErrorMessage(error.getMessage());
                }
            });
    }
}
