/*
 * Loads a family's close-friend ranking of members page by page and passes each page or failure
 * message to the view. One request object lives as long as the presenter and is partly rewritten
 * on each call.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.transformer.RxTransformer;
import com.meldatra.tmyl.bean.request.FamilyDetailCloseRankRequest;
import com.meldatra.tmyl.bean.response.FamilyDetailCloseRankResponse;
import com.meldatra.tmyl.contract.FamilyCloseRankContract;
import com.meldatra.tmyl.model.FamilyCloseRankApi;

import io.reactivex.disposables.Disposable;

public class FamilyCloseRankPresenter extends BasePresenter<FamilyCloseRankContract.View2, FamilyCloseRankApi>
        implements FamilyCloseRankContract.Presenter {

    /**
     * Reused across calls, so any field not set in loadFamilyCloseRank keeps its value from the
     * previous call.
     */
    private FamilyDetailCloseRankRequest closeRankRequest = new FamilyDetailCloseRankRequest();

    @Override
    protected BaseModel createModel() {
        return new FamilyCloseRankApi();
    }

    public void loadFamilyCloseRank(String familyId, boolean isPageOne, boolean loadMore) {
        // Page size is written only on a page-one call, and a later call with isPageOne false
        // keeps the earlier value. For example, the calls (true, false, false) all send a page
        // size of 10.
        if (isPageOne) {
            closeRankRequest.setPageSize(10);
        }
        closeRankRequest.setFamilyId(familyId);
        // loadMore is stored as the refresh value and is also passed back with the response to
        // showCloseRank.
        closeRankRequest.setRefresh(loadMore);
        model.familyMemberFriendRanking(closeRankRequest)
                .compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<FamilyDetailCloseRankResponse>() {
                    @Override
                    public void onSuccess(FamilyDetailCloseRankResponse response) {
                        getView().showCloseRank(response, loadMore);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onLoadEnd();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showError(throwable.getErrorMessage());
                    }
                });
    }

}
