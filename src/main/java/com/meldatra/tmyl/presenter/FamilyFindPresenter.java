/*
 * Searches families by a name string and hands the result list or error message to the view. Each
 * call builds its own request, and the Rx chain is tied to the view's lifecycle, which requires
 * the view to be a LifecycleProvider.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.transformer.RxTransformer;
import com.meldatra.tmyl.bean.request.FamilyFindListRequest;
import com.meldatra.tmyl.bean.response.FamilyListResponse;
import com.meldatra.tmyl.contract.FamilyListContract;
import com.meldatra.tmyl.model.FamilyListApi;

import io.reactivex.disposables.Disposable;

public class FamilyFindPresenter extends BasePresenter<FamilyListContract.View2, FamilyListApi>
        implements FamilyListContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new FamilyListApi();
    }

    /**
     * familyName goes into the request's family string unchanged, with no check here for null or
     * empty input. The loadMore flag is sent as the refresh value and is also returned to
     * showFamilyList.
     */
    public void findFamilies(boolean loadMore, String familyName) {
        FamilyFindListRequest familyListRequest = new FamilyFindListRequest();
        familyListRequest.setFamilyStr(familyName);
        familyListRequest.setRefresh(loadMore);
        model.queryFamilyList(familyListRequest)
                .compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<FamilyListResponse>() {
                    @Override
                    public void onSuccess(FamilyListResponse response) {
                        getView().showFamilyList(loadMore, response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Called at subscription, before any response arrives.
                        getView().onFamilyListLoaded();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showFamilyListError(throwable.getErrorMessage());
                    }
                });
    }

}
