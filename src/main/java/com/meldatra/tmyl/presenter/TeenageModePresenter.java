/*
 * Sends one teenage-mode control request through TeenageModeModel. A loading state is shown on
 * subscribe. It is hidden on success, and a failure shows the error message instead.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.NonageModeRequest;
import com.meldatra.tmyl.contract.BaseLoadContract3;
import com.meldatra.tmyl.remote.TeenageModeModel;

import io.reactivex.disposables.Disposable;

public class TeenageModePresenter extends BasePresenter<BaseLoadContract3.View2, TeenageModeModel>
        implements BaseLoadContract3.BaseView {

    @Override
    protected BaseModel createModel() {
        return new TeenageModeModel();
    }

    /**
     * password and action are wrapped in a single NonageModeRequest. The same call serves whatever
     * actions NonageModeRequest.Action defines.
     */
    public void setTeenageMode(String password, NonageModeRequest.Action action) {
        model.teenageModeControl(new NonageModeRequest(password, action))
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoadingState();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showLoadState(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The response body is ignored; success only hides the loading state.
                        getView().hideLoadingState();
                    }
                });
    }

}
