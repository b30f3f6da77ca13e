/*
 * Loads one team by id through TeamSearchModel for the team detail view. The flow matches the
 * other single-team presenters: a fresh request per call, with the response or error message shown
 * only while a view is attached. logout and release do not cancel a load in flight.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.SingleTeamRequest;
import com.meldatra.tmyl.bean.response.SingleTeamResponse;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.contract.SingleTeamDetailContract;
import com.meldatra.tmyl.remote.TeamSearchModel;

import io.reactivex.disposables.Disposable;

public class SingleTeamWalletPresenter extends MvpPresenter<SingleTeamDetailContract.View2, TeamSearchModel> implements SingleTeamDetailContract.Base {

    @Override
    protected BaseModel createModel() {
        return new TeamSearchModel();
    }

    public void release() {
    }

    public void logout() {
        // Only refreshes the unread count. The view and any pending request are left alone.
        RongCloudManager.getInstance().refreshUnreadCount();
    }

    /**
     * The view must implement LifecycleProvider for the scheduler cast to succeed.
     */
    public void loadSingleTeam(String id) {
        model.getSingleTeam(new SingleTeamRequest(id))
            .compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<SingleTeamResponse>() {
                @Override
                public void onNext(SingleTeamResponse o) {
                    handleSingleTeam(o);
                }

                public void handleSingleTeam(SingleTeamResponse response) {
                    // getView is null-checked, so a response that arrives after the view
                    // detaches is dropped.
                    if (getView() != null) {
                        getView().showSingleTeam(response);
                    }
                }

                // No loading state is shown when the request starts.
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onError(ApiError error) {
                    // Errors take the same null check and reach the view as a team message.
                    if (getView() != null) {
                        getView().showTeamMessage(error.getMessage());
                    }
                }
            });
    }
}
