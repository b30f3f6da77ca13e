/*
 * Drives the family join-application screen by querying the applications for one family and
 * sending a decision on a single application, then passing each outcome to the attached view. Both
 * calls go through the FamilyApplyApi model from createModel and are bound to the view's
 * lifecycle, so the view must also be a LifecycleProvider or the cast throws ClassCastException.
 * For each call the view first gets a start callback from onSubscribe, then the success or the
 * error callback.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.transformer.RxTransformer;
import com.meldatra.tmyl.bean.request.FamilyApplyHandleRequest;
import com.meldatra.tmyl.bean.request.FamilyApplyRequest;
import com.meldatra.tmyl.bean.response.FamilyApplyListResponse;
import com.meldatra.tmyl.contract.FamilyApplyContract;
import com.meldatra.tmyl.model.FamilyApplyApi;

import io.reactivex.disposables.Disposable;

public class FamilyApplyPresenter extends BasePresenter<FamilyApplyContract.View2, FamilyApplyApi>
        implements FamilyApplyContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new FamilyApplyApi();
    }

    /**
     * A fresh request is built on every call, so nothing carries over between pages. The loadMore
     * flag is stored as the request's refresh value and is also handed back to showApplyList, so
     * the view can match the response to the call that made it.
     */
    public void loadFamilyApplies(boolean loadMore, String familyId) {
        FamilyApplyRequest applyRequest = new FamilyApplyRequest();
        applyRequest.setRefresh(loadMore);
        applyRequest.setFamilyId(familyId);
        model.queryFamilyApplyList(applyRequest)
                .compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<FamilyApplyListResponse>() {
                    @Override
                    public void onSuccess(FamilyApplyListResponse response) {
                        getView().showApplyList(loadMore, response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // onSubscribe runs when the subscription is made, before the server
                        // answers, so the view receives onApplyListLoaded ahead of the result.
                        getView().onApplyListLoaded();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showApplyError(throwable.getErrorMessage());
                    }
                });
    }

    /**
     * position and applyRequest are final so the observer can capture them and echo them to
     * showApplyHandleResult, which lets the view update the row that was acted on. Failures go to
     * showApplyWarning, not to the list's error callback.
     */
    public void handleFamilyApply(final int position, final FamilyApplyHandleRequest applyRequest) {
        model.familyApplyHandle(applyRequest).compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(ApiError throwable) {
                        getView().showApplyWarning(throwable.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onApplyHandled();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        getView().showApplyHandleResult(position, applyRequest, data);
                    }
                });
    }

}
