/*
 * Submits user feedback and fetches an app payment list, both through FeedbackApi. Both calls bind
 * to the view with RxTransformer.bindLifecycleForSubmit rather than the bindLifecycle the list
 * presenters use. Each call signals the view when it starts, then again on success or failure.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.transformer.RxTransformer;
import com.meldatra.tmyl.bean.request.AppPayListRequest;
import com.meldatra.tmyl.bean.request.FeedbackRequest;
import com.meldatra.tmyl.bean.response.AppPayListResponse;
import com.meldatra.tmyl.contract.FeedbackContract;
import com.meldatra.tmyl.model.FeedbackApi;

import io.reactivex.disposables.Disposable;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View2, FeedbackApi>
        implements FeedbackContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new FeedbackApi();
    }

    /**
     * The caller builds the whole FeedbackRequest. The response body is ignored, and success is
     * reported only as onFeedbackSuccess.
     */
    public void submitFeedback(FeedbackRequest request) {
        model.feedback(request).compose(RxTransformer.bindLifecycleForSubmit((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onFeedbackStarted();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        getView().onFeedbackSuccess();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showFeedbackError(throwable.getErrorMessage());
                    }
                });
    }

    /**
     * request is final so the observer can return it with the response to showAppPayList, which
     * tells the view which query the list answers. onPayListStarted fires at subscription, and
     * failures reach showPayListError.
     */
    public void loadAppPayList(final AppPayListRequest request) {
        model.getWxAppPayList(request).compose(RxTransformer.bindLifecycleForSubmit((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<AppPayListResponse>() {
                    @Override
                    public void onSuccess(AppPayListResponse response) {
                        getView().showAppPayList(request, response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onPayListStarted();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showPayListError(throwable.getErrorMessage());
                    }
                });
    }

}
