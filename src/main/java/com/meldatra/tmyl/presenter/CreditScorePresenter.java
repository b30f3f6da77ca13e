/*
 * Loads the user's credit score in pages and passes each start, result or error to a
 * CreditScoreContract.View2. One PagerRequest lives as long as the presenter and is reused by
 * every call; only its refresh flag changes.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.MyCreditScoreResponse;
import com.meldatra.tmyl.contract.CreditScoreContract;
import com.meldatra.tmyl.remote.CreditScoreApi;

import io.reactivex.disposables.Disposable;

public class CreditScorePresenter extends BaseMvpPresenter<CreditScoreContract.View2,CreditScoreApi> implements CreditScoreContract.Presenter{
    /**
     * Shared across calls, so any paging state this object keeps carries over from one load to the
     * next.
     */
    private PagerRequest pagerRequest = new PagerRequest();
    @Override
    protected BaseModel createModel() {
        return new CreditScoreApi();
    }

    @Override
    public void loadCreditScore(boolean refresh) {
        pagerRequest.setRefresh(refresh);
        model.getCreditScore(pagerRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<MyCreditScoreResponse>() {
                    @Override
                    public void onSuccess(MyCreditScoreResponse data) {
                        handleResponse(data);
                    }

                    @Override
                    public void onError(ApiError e) {
                        getView().showCreditScoreError(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onCreditScoreLoaded runs when the request is subscribed, before either a
                        // result or an error.
                        getView().onCreditScoreLoaded();
                    }

                    public void handleResponse(MyCreditScoreResponse data) {
                        // The view gets back the same refresh flag the load was started with.
                        getView().showCreditScore(data,refresh);
                    }
                });
    }
}
