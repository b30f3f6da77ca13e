/*
 * Fetches the user's wallet through a WalletRepo and passes the WalletResponse to the view. It
 * calls showWalletEmpty when the request is subscribed and showWalletError with the message on
 * failure.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.WalletResponse;
import com.meldatra.tmyl.contract.WalletContract;
import com.meldatra.tmyl.remote.WalletRepo;

import io.reactivex.disposables.Disposable;

public class WalletPresenter2 extends BasePresenter<WalletContract.View2, WalletRepo>
        implements WalletContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new WalletRepo();
    }

    public void loadWallet() {
        // Takes no parameters; each call starts a new fetch through RxSchedulers.applyIoMain with
        // the view.
        model.getWallet()
                .compose(RxSchedulers.applyIoMain(getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the data arrives, so showWallet or
                        // showWalletError follows it.
                        getView().showWalletEmpty();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects the repo to emit a WalletResponse.
                        handleWallet((WalletResponse) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showWalletError(error.getMessage());
                    }

                    public void handleWallet(WalletResponse o) {
                        getView().showWallet(o);
                    }
                });
    }
}
