/*
 * Loads a single team by id through TeamModel2 and shows it on the attached view, or shows an
 * error message there. Each call builds a new request, so no state is held between calls. logout
 * only refreshes the unread count and release does nothing, so neither affects a load already in
 * flight.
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
import com.meldatra.tmyl.contract.SingleTeamContract;
import com.meldatra.tmyl.remote.TeamModel2;

import io.reactivex.disposables.Disposable;

public class SingleTeamPresenter extends MvpPresenter<SingleTeamContract.View2, TeamModel2> implements SingleTeamContract.Base {
    @Override
    protected BaseModel createModel() {
        return new TeamModel2();
    }

    public void release() {
    }

    public void logout() {
        // Only refreshes the unread count. The view and any pending request are left alone.
        RongCloudManager.getInstance().refreshUnreadCount();
    }

    /**
     * The view is cast to LifecycleProvider for the scheduler; a view that doesn't implement it fails
     * with ClassCastException before the request is sent.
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
                    // As in the DatingPresenter version, the view is null-checked here, so a
                    // reply after detach is dropped.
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
                    // Errors take the same null check and go to showTeamMessage, not to a general
                    // error display.
                    if (getView() != null) {
                        getView().showTeamMessage(error.getMessage());
                    }
                }
            });
    }
}
