/*
 * Loads the members of a host team for the view: the HostTeamRequest goes to TeamModel, the reply
 * goes to showTeamMembers and a failure goes to showError, with the request bound to the view's
 * lifecycle.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.rx.api.ApiObserver;
import com.comm.lib.rx.util.RxUtils;
import com.meldatra.tmyl.bean.request.HostTeamRequest;
import com.meldatra.tmyl.bean.response.TeamMemberResponse;
import com.meldatra.tmyl.contract.TeamContract;
import com.meldatra.tmyl.remote.TeamModel;

import io.reactivex.disposables.Disposable;

public class TeamPresenter extends MvpPresenter<TeamContract.TeamView, TeamModel>
        implements TeamContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new TeamModel();
    }

    /**
     * The caller builds hostTeamRequest; the presenter keeps no paging state, so each call is a
     * single independent fetch.
     */
    public void loadTeamMember(HostTeamRequest hostTeamRequest) {
        model.getTeamMember(hostTeamRequest)
                .compose(RxUtils.bindToLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ApiObserver<TeamMemberResponse>() {
                    @Override
                    public void onError(ApiError error) {
                        getView().showError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onLoadEnd();
                    }

                    @Override
                    public void onSuccess(TeamMemberResponse teamMemberResponse) {
                        getView().showTeamMembers(teamMemberResponse);
                    }
                });
    }
}
