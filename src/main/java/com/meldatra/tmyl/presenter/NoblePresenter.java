/*
 * Fetches the user's noble status and sends changes to its settings. Both requests are bound to
 * the view's lifecycle and call onLoadStart when they subscribe; a failed load goes to showError
 * while a failed update only raises a toast.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.rx.api.ApiObserver;
import com.comm.lib.rx.util.RxUtils;
import com.meldatra.tmyl.bean.request.UserNobleSettingRequest;
import com.meldatra.tmyl.bean.response.GetUserNobleResponse;
import com.meldatra.tmyl.contract.NobleContract;
import com.meldatra.tmyl.remote.NobleModel;

import io.reactivex.disposables.Disposable;

public class NoblePresenter extends MvpPresenter<NobleContract.NobleView, NobleModel>
        implements NobleContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new NobleModel();
    }

    /**
     * The whole response is handed to showNobleInfo without changes.
     */
    public void loadNoble() {
        model.getMyAristocratic()
                .compose(RxUtils.bindToLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ApiObserver<GetUserNobleResponse>() {
                    @Override
                    public void onError(ApiError error) {
                        getView().showError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onLoadStart();
                    }

                    @Override
                    public void onSuccess(GetUserNobleResponse getUserNobleResponse) {
                        getView().showNobleInfo(getUserNobleResponse);
                    }
                });
    }

    public void updateNobleSetting(UserNobleSettingRequest userNobleSettingRequest) {
        // The response body is cast to Boolean and passed to showNobleState, so the server must
        // return a boolean here or the cast throws ClassCastException.
        model.getMyAristocraticSetting(userNobleSettingRequest)
                .compose(RxUtils.bindToLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onError(ApiError error) {
                        getView().showToast(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onLoadStart();
                    }

                    @Override
                    public void onSuccess(Object aBoolean) {
                        getView().showNobleState((Boolean) aBoolean);
                    }
                });
    }
}
