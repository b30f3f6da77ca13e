/*
 * Loads a violation list from ViolationModel under applyLifecycle, with the view cast as a
 * LifecycleProvider. The empty state is shown on subscribe. The ViolationResponse goes to
 * showViolations, and a failure message goes to showViolationError.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.DedicationRequest;
import com.meldatra.tmyl.bean.response.ViolationResponse;
import com.meldatra.tmyl.contract.ViolationContract;
import com.meldatra.tmyl.remote.ViolationModel;

import io.reactivex.disposables.Disposable;

public class ViolationPresenter extends BasePresenter<ViolationContract.View2, ViolationModel> implements ViolationContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new ViolationModel();
    }

    /**
     * isRefresh is not sent to the server. It is held by the observer and returned with the
     * response, so the view can decide whether to replace or extend its list.
     */
    public void loadViolationList(final DedicationRequest request, final boolean isRefresh) {
        model.getViolationList(request)
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showViolationEmpty();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showViolationError(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The payload is cast to ViolationResponse; any other type throws
                        // ClassCastException.
                        onViolations((ViolationResponse) o);
                    }

                    void onViolations(ViolationResponse response) {
                        getView().showViolations(response, isRefresh);
                    }
                });
    }
}
