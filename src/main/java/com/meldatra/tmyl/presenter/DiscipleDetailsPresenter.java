/*
 * Fetches one team member's details by id and reports to a DiscipleDetailsContract.View2. The view
 * first gets onMemberDetailsLoaded when the request is subscribed, then either showMemberDetails
 * or showMemberDetailsError.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.TeamMemberDetails;
import com.meldatra.tmyl.contract.DiscipleDetailsContract;
import com.meldatra.tmyl.remote.DiscipleDetailsApi;

import io.reactivex.disposables.Disposable;

public class DiscipleDetailsPresenter extends BaseMvpPresenter<DiscipleDetailsContract.View2,DiscipleDetailsApi> implements DiscipleDetailsContract.Presenter{
    @Override
    protected BaseModel createModel() {
        return new DiscipleDetailsApi();
    }

    @Override
    public void loadDiscipleDetails(String messageId) {
        // The id goes to the model unchanged, with no null or empty check.
        model.getTeamMemBerDetails(messageId)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<TeamMemberDetails>() {
                    @Override
                    public void onSuccess(TeamMemberDetails data) {
                        handleDetails(data);
                    }

                    @Override
                    public void onError(ApiError e) {
                        // Only the server's message reaches the view; the error code is dropped.
                        getView().showMemberDetailsError(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onMemberDetailsLoaded();
                    }

                    public void handleDetails(TeamMemberDetails data) {
                        getView().showMemberDetails(data);
                    }
                });
    }

}
