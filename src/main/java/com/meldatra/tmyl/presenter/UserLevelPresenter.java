/*
 * Fetches the current user's level once per call and reports start, success or failure to the
 * view, with the request bound to the view's lifecycle so the view must be a LifecycleProvider.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.rx.api.ApiObserver;
import com.comm.lib.rx.util.RxUtils;
import com.meldatra.tmyl.bean.vo.UserLevelVO;
import com.meldatra.tmyl.contract.UserLevelContract;
import com.meldatra.tmyl.remote.UserLevelModel;

import io.reactivex.disposables.Disposable;

public class UserLevelPresenter extends MvpPresenter<UserLevelContract.UserLevelView, UserLevelModel>
        implements UserLevelContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new UserLevelModel();
    }

    /**
     * Takes no arguments and keeps no state; the UserLevelVO from the model reaches
     * onLoadUserLevelSuccess unchanged, and a failure passes on only the error message.
     */
    public void loadUserLevel() {
        model.getUserLevel()
                .compose(RxUtils.bindToLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ApiObserver<UserLevelVO>() {
                    @Override
                    public void onError(ApiError error) {
                         getView().onLoadUserLevelFailed(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                         getView().onLoadUserLevelStart();
                    }

                    @Override
                    public void onSuccess(UserLevelVO userLevelVO) {
                        getView().onLoadUserLevelSuccess(userLevelVO);
                    }
                });
    }
}
