package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.MyWalletResponse;
import com.meldatra.tmyl.contract.WithDrawContract;
import com.meldatra.tmyl.remote.WithdrawModel;

import io.reactivex.disposables.Disposable;

/**
 * Loads the wallet shown on the withdraw screen.
 */
public class WithDrawPresenter extends BasePresenter<WithDrawContract.WithDrawView, WithdrawModel> {

    @Override
    protected BaseModel createModel() {
        return new WithdrawModel();
    }

    public void getMyWallet() {
        model.getMyWallet()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<MyWalletResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(MyWalletResponse response) {
                        getView().showWallet(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onError(apiError.getErrorMsg());
                    }
                });
    }
}
