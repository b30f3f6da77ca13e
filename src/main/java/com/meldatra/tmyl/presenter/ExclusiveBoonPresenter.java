/*
 * Fetches the exclusive boon data and an income list through ExclusiveBoonModel and passes each
 * result or error message to the bound view. Both requests work the same way. The model's
 * observable is composed with RxSchedulers.applySchedulers bound to the view's lifecycle. A
 * ResponseObserver then sends onSubscribe, onNext and onApiError to separate view methods.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.ExclusiveBoonRequest;
import com.meldatra.tmyl.bean.response.ExclusiveBoonResponse;
import com.meldatra.tmyl.contract.ExclusiveBoonContract;
import com.meldatra.tmyl.model.ExclusiveBoonModel;

public class ExclusiveBoonPresenter extends BasePresenter<ExclusiveBoonContract.View2, ExclusiveBoonModel> implements ExclusiveBoonContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new ExclusiveBoonModel();
    }

    public void loadExclusiveBoon() {
        // The view must implement LifecycleProvider, or this cast throws ClassCastException before
        // any request is made. onBoonLoaded below fires when the subscription begins, before any
        // response or error arrives.
        this.model.getExclusiveBoon().compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                handleBoonList((ExclusiveBoonResponse) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                ExclusiveBoonPresenter.this.getView().showBoonError(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                ExclusiveBoonPresenter.this.getView().onBoonLoaded();
            }

            public void handleBoonList(ExclusiveBoonResponse exclusiveBoonResponse) {
                ExclusiveBoonPresenter.this.getView().showBoonList(exclusiveBoonResponse);
            }
        });
    }

    /**
     * The caller's request is passed unchanged to the model. Results go to showBoonDetail and API
     * errors to showBoonWarning, so the view can tell this call's outcome apart from
     * loadExclusiveBoon's.
     */
    public void loadIncomeList(ExclusiveBoonRequest exclusiveBoonRequest) {
        this.model.getIncomeList(exclusiveBoonRequest).compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                handleBoonList((ExclusiveBoonResponse) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                ExclusiveBoonPresenter.this.getView().showBoonWarning(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                ExclusiveBoonPresenter.this.getView().onBoonRefreshed();
            }

            public void handleBoonList(ExclusiveBoonResponse exclusiveBoonResponse) {
                ExclusiveBoonPresenter.this.getView().showBoonDetail(exclusiveBoonResponse);
            }
        });
    }
}
