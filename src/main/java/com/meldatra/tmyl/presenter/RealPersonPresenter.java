/*
 * Checks real-person verification through RealPersonRepo.getCheckVer and reports to
 * RealPersonVerContract's view. Loading is shown when the subscription starts, then either
 * showRealPersonVer with the reply or showRealPersonError with the message. The view is cast to
 * LifecycleProvider for ioMainLifecycle.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.response.RealPersonVerResponse;
import com.meldatra.tmyl.contract.RealPersonVerContract;
import com.meldatra.tmyl.remote.RealPersonRepo;
import io.reactivex.disposables.Disposable;

public class RealPersonPresenter extends BaseMvpPresenter<RealPersonVerContract.View2, RealPersonRepo>
        implements RealPersonVerContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new RealPersonRepo();
    }

    /**
     * The caller builds the request and it is sent unchanged. The presenter keeps no state between
     * calls, so each call is a separate check with its own loading, result and error callbacks.
     */
    public void checkRealPersonVer(RealPersonRequest request) {
        model.getCheckVer(request)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<RealPersonVerResponse>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showRealPersonError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showRealPersonLoading();
                    }

                    @Override
                    public void handleResponse(RealPersonVerResponse response) {
                        getView().showRealPersonVer(response);
                    }
                });
    }

}
