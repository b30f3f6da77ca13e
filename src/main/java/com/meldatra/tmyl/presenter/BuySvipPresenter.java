package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.SVipResponse;
import com.meldatra.tmyl.bean.response.SVipSignResponse;
import com.meldatra.tmyl.contract.BuySvipContract;
import com.meldatra.tmyl.model.SvipModel;

import io.reactivex.disposables.Disposable;

/**
 * The SVIP page: its data, the daily free coins and signing an auto-renewal. One-off orders are
 * made by the screen.
 */
public class BuySvipPresenter extends BasePresenter<BuySvipContract.IView, SvipModel> {

    @Override
    protected BaseModel createModel() {
        return new SvipModel();
    }

    public void loadSvipInfo() {
        model.getSvipInfo()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<SVipResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showPageLoading();
                    }

                    @Override
                    public void onSuccess(SVipResponse response) {
                        getView().bindSvipData(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onLoadFailed(apiError.getErrorMsg());
                    }
                });
    }

    public void receiveFreeCoin() {
        model.receiveFreeCoin()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaiting();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().onSignSuccess();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onOrderError(apiError.getErrorMsg());
                    }
                });
    }

    public void signAutoRenew(String pid) {
        model.signAutoRenew(pid)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<SVipSignResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showPayWaiting();
                    }

                    @Override
                    public void onSuccess(SVipSignResponse response) {
                        getView().onSignResponse(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onCheckError(apiError.getErrorMsg());
                    }
                });
    }
}
