/*
 * Loads a family ranking of a chosen FamilyRankType page by page and hands each page, together
 * with the load-more flag, to the view. One request object is kept for the presenter's lifetime
 * and rewritten on every call.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.transformer.RxTransformer;
import com.meldatra.tmyl.bean.emums.FamilyRankType;
import com.meldatra.tmyl.bean.request.FamilyRankRequest;
import com.meldatra.tmyl.bean.response.FamilyRankResponse;
import com.meldatra.tmyl.contract.FamilyRankContract;
import com.meldatra.tmyl.model.FamilyRankApi;

import io.reactivex.disposables.Disposable;

public class FamilyRankPresenter extends BasePresenter<FamilyRankContract.View2, FamilyRankApi>
        implements FamilyRankContract.Presenter {

    /**
     * Shared across calls, so any field of FamilyRankRequest not set in loadFamilyRank keeps
     * whatever it held before.
     */
    private FamilyRankRequest rankRequest = new FamilyRankRequest();

    @Override
    protected BaseModel createModel() {
        return new FamilyRankApi();
    }

    /**
     * Family id, rank type and refresh flag are overwritten on every call, so switching the type
     * between calls sends the new type. loadMore is also echoed to showFamilyRank with the
     * response, and onFamilyRankLoaded fires at subscription.
     */
    public void loadFamilyRank(String id, FamilyRankType type, boolean loadMore) {
        rankRequest.setFamilyId(id);
        rankRequest.setType(type);
        rankRequest.setRefresh(loadMore);
        model.queryFamilyRank(rankRequest)
                .compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<FamilyRankResponse>() {
                    @Override
                    public void onSuccess(FamilyRankResponse response) {
                        getView().showFamilyRank(response, loadMore);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onFamilyRankLoaded();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showFamilyRankError(throwable.getErrorMessage());
                    }
                });
    }

}
