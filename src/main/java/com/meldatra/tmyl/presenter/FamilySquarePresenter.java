/*
 * Loads the family square data using a request with no parameters and gives the response or the
 * error message to the view.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.transformer.RxTransformer;
import com.meldatra.tmyl.bean.request.ToFamilySquareRequest;
import com.meldatra.tmyl.bean.response.ToFamilySquareResponse;
import com.meldatra.tmyl.contract.FamilySquareContract;
import com.meldatra.tmyl.model.FamilySquareApi;

import io.reactivex.disposables.Disposable;

public class FamilySquarePresenter extends BasePresenter<FamilySquareContract.View2, FamilySquareApi>
        implements FamilySquareContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new FamilySquareApi();
    }

    /**
     * Each call creates a new parameterless request. The chain is bound to the view's lifecycle,
     * so the view must implement LifecycleProvider, and onFamilySquareLoaded fires at
     * subscription, before showFamilySquare or showFamilySquareError.
     */
    public void loadFamilySquare() {
        model.toFamilySquare(new ToFamilySquareRequest())
                .compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<ToFamilySquareResponse>() {
                    @Override
                    public void onSuccess(ToFamilySquareResponse response) {
                        getView().showFamilySquare(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onFamilySquareLoaded();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showFamilySquareError(throwable.getErrorMessage());
                    }
                });
    }

}
