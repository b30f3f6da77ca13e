/*
 * Loads one team's details by id and passes them or the error message to the screen, with no
 * loading state shown. logout refreshes the unread message count through a shared manager
 * singleton rather than calling the remote model.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.SingleTeamRequest;
import com.meldatra.tmyl.bean.response.SingleTeamResponse;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.contract.SingleTeamSimpleContract;
import com.meldatra.tmyl.remote.SingleTeamRemote;

public class SingleTeamPresenter2 extends BasePresenter<SingleTeamSimpleContract.View2, SingleTeamRemote>
        implements SingleTeamSimpleContract.Base {

    @Override
    protected BaseModel createModel() {
        return new SingleTeamRemote();
    }

    public void release() {

    }

    /**
     * Only asks the shared manager instance to refresh the unread count; it touches neither the
     * model nor the view.
     */
    public void logout() {
        RongCloudManager.getInstance().refreshUnreadCount();
    }

    /**
     * The team id is wrapped in a new SingleTeamRequest on each call. Nothing happens on
     * subscribe, and errors go to showTeamMessage.
     */
    public void loadSingleTeam(String teamId) {
        model.getSingleTeam(new SingleTeamRequest(teamId))
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<SingleTeamResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(SingleTeamResponse singleTeamResponse) {
                        handleResponse(singleTeamResponse);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showTeamMessage(error.getErrorMessage());
                    }

                    public void handleResponse(SingleTeamResponse singleTeamResponse) {
                        getView().showSingleTeam(singleTeamResponse);
                    }
                });
    }
}
