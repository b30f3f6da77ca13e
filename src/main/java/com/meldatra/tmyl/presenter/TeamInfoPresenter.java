/*
 * Loads team member detail through TeamInfoRepo.getTeamInfo for a chosen TeamSubType and reports
 * to MyTeamMemberDetailContract's view. A new MyTeamRequest is built from the sub-type's value on
 * each call. The view gets showTeamMemberDetailEmpty when the subscription starts, then either the
 * detail or an error message, with the view cast to LifecycleProvider for ioMain.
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
import com.meldatra.tmyl.contract.MyTeamMemberDetailContract;
import com.meldatra.tmyl.remote.TeamInfoRepo;
import io.reactivex.disposables.Disposable;

public class TeamInfoPresenter extends BaseMvpPresenter<MyTeamMemberDetailContract.View2, TeamInfoRepo>
        implements MyTeamMemberDetailContract.BaseView {
    @Override
    protected BaseModel createModel() {
        return new TeamInfoRepo();
    }

    /**
     * teamSubType is turned into a fresh MyTeamRequest through getValue on each call. A null
     * teamSubType throws NullPointerException before any request is made.
     */
    public void loadTeamInfo(TeamSubType teamSubType) {
        model.getTeamInfo(new MyTeamRequest(teamSubType.getValue()))
                .compose(RxSchedulers.ioMain((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<MyTeamMemberResponse>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showTeamMemberDetailError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showTeamMemberDetailEmpty();
                    }

                    @Override
                    public void handleResponse(MyTeamMemberResponse response) {
                        getView().showTeamMemberDetail(response);
                    }
                });
    }
}
