/*
 * Fetches the explanation of family ranking using a request with no parameters, then passes the
 * response or the failure message to the view, bound to the view's lifecycle.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.transformer.RxTransformer;
import com.meldatra.tmyl.bean.request.FamilyRankExplainRequest;
import com.meldatra.tmyl.bean.response.FamilyRankExplainResponse;
import com.meldatra.tmyl.contract.FamilyRankExplainContract;
import com.meldatra.tmyl.model.FamilyRankExplainApi;

import io.reactivex.disposables.Disposable;

public class FamilyRankExplainPresenter extends BasePresenter<FamilyRankExplainContract.View2, FamilyRankExplainApi>
        implements FamilyRankExplainContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new FamilyRankExplainApi();
    }

    /**
     * Because the request carries no parameters, repeated calls ask for the same content.
     * onRankExplainLoaded is signalled at subscription, before showRankExplain or
     * showRankExplainError, and the view must be a LifecycleProvider for the cast to succeed.
     */
    public void loadFamilyRankExplain() {
        model.getFamilyRankExplain(new FamilyRankExplainRequest())
                .compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<FamilyRankExplainResponse>() {
                    @Override
                    public void onSuccess(FamilyRankExplainResponse response) {
                        getView().showRankExplain(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onRankExplainLoaded();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showRankExplainError(throwable.getErrorMessage());
                    }
                });
    }

}
