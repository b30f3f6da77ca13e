/*
 * Fetches the current user's team through a MyTeamRepo and passes the MyTeamResponse to the view,
 * calling showMyTeamEmpty when the request is subscribed and showMyTeamError with the error
 * message on failure.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.MyTeamResponse;
import com.meldatra.tmyl.contract.MyTeamContract;
import com.meldatra.tmyl.remote.MyTeamRepo;

import io.reactivex.disposables.Disposable;

public class MyTeamPresenter extends BasePresenter<MyTeamContract.View2, MyTeamRepo>
        implements MyTeamContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new MyTeamRepo();
    }

    public void loadMyTeam() {
        // Sends no parameters; each call starts a new fetch.
        model.getMyTeam()
                .compose(RxSchedulers.applyIoMain(getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs at subscription, before the network result, so showMyTeam or
                        // showMyTeamError follows this call.
                        getView().showMyTeamEmpty();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects the repo to emit a MyTeamResponse.
                        handleMyTeam((MyTeamResponse) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showMyTeamError(error.getMessage());
                    }

                    public void handleMyTeam(MyTeamResponse o) {
                        getView().showMyTeam(o);
                    }
                });
    }
}
