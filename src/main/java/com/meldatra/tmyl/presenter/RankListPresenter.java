/*
 * Fetches one page of the rank list and hands the response to a view that uses the activity list
 * contract. Errors reach the view as a message. The page number goes straight into a new request,
 * so paging is tracked by the caller.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.ActivityListRequest;
import com.meldatra.tmyl.bean.response.ActivityListResponse;
import com.meldatra.tmyl.contract.ActivityListContract;
import com.meldatra.tmyl.remote.RankListModel;

import io.reactivex.disposables.Disposable;

public class RankListPresenter extends MvpPresenter<ActivityListContract.View2, RankListModel> implements ActivityListContract.Base {

    @Override
    protected BaseModel createModel() {
        return new RankListModel();
    }

    /**
     * The view must implement LifecycleProvider for the scheduler cast. It must also still be
     * attached when the callbacks run, since they call getView() without a null check.
     */
    public void loadRankList(int page) {
        model.getRankList(new ActivityListRequest(page))
            .compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<ActivityListResponse>() {
                @Override
                public void onNext(ActivityListResponse o) {
                    handleActivities(o);
                }

                public void handleActivities(ActivityListResponse response) {
                    getView().showActivities(response);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // The empty state is shown when the request is subscribed, before any response
                    // arrives.
                    getView().showEmptyState();
                }

                @Override
                public void onError(ApiError error) {
                    getView().showErrorMessage(error.getMessage());
                }
            });
    }
}
