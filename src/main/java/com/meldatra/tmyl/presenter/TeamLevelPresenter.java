/*
 * Loads the team level from TeamLevelModel under applyLifecycle, with the view cast as a
 * LifecycleProvider. The empty state is shown at subscribe. The TeamLevelResponse goes to
 * showTeamLevel, and a failure message goes to showTeamLevelError.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.TeamLevelResponse;
import com.meldatra.tmyl.contract.TeamLevelContract;
import com.meldatra.tmyl.remote.TeamLevelModel;

import io.reactivex.disposables.Disposable;

public class TeamLevelPresenter extends BasePresenter<TeamLevelContract.View2, TeamLevelModel> implements
        TeamLevelContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new TeamLevelModel();
    }

    public void loadTeamLevel() {
        model.getTeamLevel()
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showTeamLevelEmpty();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showTeamLevelError(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The payload is cast to TeamLevelResponse; any other type throws
                        // ClassCastException.
                        onTeamLevel((TeamLevelResponse) o);
                    }

                    void onTeamLevel(TeamLevelResponse response) {
                        getView().showTeamLevel(response);
                    }
                });
    }
}
