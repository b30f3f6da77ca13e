/*
 * Loads team members through TeamMemberRepo.getTeamInfo and reports them to MyTeamMemberContract's
 * view together with the refresh flag. A single MyTeamRequest, fixed to the TEAM_MEMBER sub-type,
 * is reused for every call, and only its refresh flag changes. The view is cast to
 * LifecycleProvider for ioMain.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.emums.TeamSubType;
import com.meldatra.tmyl.bean.request.MyTeamRequest;
import com.meldatra.tmyl.bean.response.MyTeamMemberResponse;
import com.meldatra.tmyl.contract.MyTeamMemberContract;
import com.meldatra.tmyl.remote.TeamMemberRepo;
import io.reactivex.disposables.Disposable;

public class TeamMemberPresenter extends BaseMvpPresenter<MyTeamMemberContract.View2, TeamMemberRepo>
        implements MyTeamMemberContract.BaseView {

    /**
     * Built once with the TEAM_MEMBER value. Each call changes only its refresh flag.
     */
    private MyTeamRequest teamMemberRequest = new MyTeamRequest(TeamSubType.TEAM_MEMBER.getValue());

    @Override
    protected BaseModel createModel() {
        return new TeamMemberRepo();
    }

    /**
     * refresh is set on the shared request before sending and is also returned through
     * showTeamMembers, so the view can tell a reload from a further page.
     */
    public void loadTeamMembers(final boolean refresh) {
        teamMemberRequest.setRefresh(refresh);
        model.getTeamInfo(teamMemberRequest)
                .compose(RxSchedulers.ioMain((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<MyTeamMemberResponse>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showTeamMembersError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showTeamMembersEmpty();
                    }

                    @Override
                    public void handleResponse(MyTeamMemberResponse response) {
                        getView().showTeamMembers(response, refresh);
                    }
                });
    }

}
