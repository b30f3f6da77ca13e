/*
 * Fetches a team through HostTeamRepo.getMyTeam and reports it to HostTeamContract's view. The
 * view gets showHostTeamEmpty when the subscription starts, then either showHostTeam with the
 * reply or showHostTeamError with the message. The view is cast to LifecycleProvider for the
 * ioMain scheduler transform.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.response.HostTeamResponse;
import com.meldatra.tmyl.contract.HostTeamContract;
import com.meldatra.tmyl.remote.HostTeamRepo;
import io.reactivex.disposables.Disposable;

public class HostTeamPresenter extends BaseMvpPresenter<HostTeamContract.View2, HostTeamRepo>
        implements HostTeamContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new HostTeamRepo();
    }

    /**
     * Takes no arguments and keeps no state, so each call repeats the same request. The reply
     * object goes to the view unchanged.
     */
    public void loadHostTeam() {
        model.getMyTeam()
                .compose(RxSchedulers.ioMain((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<HostTeamResponse>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showHostTeamError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showHostTeamEmpty();
                    }

                    @Override
                    public void handleResponse(HostTeamResponse response) {
                        getView().showHostTeam(response);
                    }
                });
    }

}
