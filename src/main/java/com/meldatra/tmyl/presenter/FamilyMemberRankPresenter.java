/*
 * Requests a family's member ranking through FamilyMemberRankModel and hands the result to the
 * view along with the caller's refresh flag. One FamilyDetailMemberRankRequest is kept in a field
 * and reused. Each call updates its family id and refresh flag and leaves its other fields as
 * earlier calls set them.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.FamilyDetailMemberRankRequest;
import com.meldatra.tmyl.bean.response.FamilyDetailMemberRankResponse;
import com.meldatra.tmyl.contract.FamilyMemberRankContract;
import com.meldatra.tmyl.model.FamilyMemberRankModel;

public class FamilyMemberRankPresenter extends BasePresenter<FamilyMemberRankContract.View2, FamilyMemberRankModel> implements FamilyMemberRankContract.Presenter {
    /**
     * This object outlives each call, so a page size of 10 set by one call stays in place for
     * later calls made with resetPageSize false.
     */
    private FamilyDetailMemberRankRequest rankRequest = new FamilyDetailMemberRankRequest();

    @Override
    protected BaseModel createModel() {
        return new FamilyMemberRankModel();
    }

    /**
     * resetPageSize sets the page size to 10. refresh is sent as the refresh flag and is handed
     * back to the view with the result.
     */
    public void loadMemberRank(String familyId, boolean resetPageSize, final boolean refresh) {
        if (resetPageSize) {
            this.rankRequest.setPageSize(10);
        }
        this.rankRequest.setFamilyId(familyId);
        this.rankRequest.setRefresh(refresh);
        this.model.familyMemberGxRanking(this.rankRequest).compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                handleRankResponse((FamilyDetailMemberRankResponse) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                FamilyMemberRankPresenter.this.getView().showMemberRankError(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                FamilyMemberRankPresenter.this.getView().onMemberRankLoaded();
            }

            public void handleRankResponse(FamilyDetailMemberRankResponse familyDetailMemberRankResponse) {
                // refresh is captured from the call's parameter, so the view gets back the flag
                // the matching request was sent with.
                FamilyMemberRankPresenter.this.getView().showMemberRank(familyDetailMemberRankResponse, refresh);
            }
        });
    }
}
