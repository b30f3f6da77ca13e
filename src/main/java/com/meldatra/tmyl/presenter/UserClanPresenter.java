/*
 * Loads a clan by family id through UserClanRepo.userClan and reports to UserClanContract's view.
 * A new UserClanRequest is built per call and the stream runs on ioMainOnce with the view cast to
 * LifecycleProvider. The view gets showClanEmpty when the subscription starts, then either
 * showUserClan with the reply or showClanError with the message.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.request.UserClanRequest;
import com.meldatra.tmyl.bean.response.UserClanResponse;
import com.meldatra.tmyl.contract.UserClanContract;
import com.meldatra.tmyl.remote.UserClanRepo;
import io.reactivex.disposables.Disposable;

public class UserClanPresenter extends BaseMvpPresenter<UserClanContract.View2, UserClanRepo>
        implements UserClanContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new UserClanRepo();
    }

    /**
     * familyId is wrapped in a new request on each call, so calls share no state. A null id is not
     * checked here.
     */
    public void loadUserClan(final String familyId) {
        model.userClan(new UserClanRequest(familyId))
                .compose(RxSchedulers.ioMainOnce((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<UserClanResponse>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showClanError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showClanEmpty();
                    }

                    @Override
                    public void handleResponse(UserClanResponse response) {
                        getView().showUserClan(response);
                    }
                });
    }
}
