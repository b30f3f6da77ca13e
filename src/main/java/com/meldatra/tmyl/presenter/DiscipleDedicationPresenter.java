/*
 * Loads two paged lists for one disciple, dedications and violations, through
 * DiscipleDedicationApi. Each list sends its start signal, result or error to its own view
 * callbacks. Both methods take the caller's DedicationRequest, so any paging state lives in that
 * object and not in the presenter.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.DedicationRequest;
import com.meldatra.tmyl.bean.response.DedicationResponse;
import com.meldatra.tmyl.bean.response.ViolationResponse;
import com.meldatra.tmyl.contract.DiscipleDetailsTabContract;
import com.meldatra.tmyl.remote.DiscipleDedicationApi;

import io.reactivex.disposables.Disposable;

public class DiscipleDedicationPresenter extends BaseMvpPresenter<DiscipleDetailsTabContract.View2,DiscipleDedicationApi> implements DiscipleDetailsTabContract.Presenter{
    @Override
    protected BaseModel createModel() {
        return new DiscipleDedicationApi();
    }

    @Override
    public void loadDedications(DedicationRequest request, boolean refresh) {
        // The refresh flag is written into the caller's request before sending, so this call
        // changes the object the caller passed in.
        request.setRefresh(refresh);
        model.getDedicationList(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<DedicationResponse>() {
                    @Override
                    public void onSuccess(DedicationResponse data) {
                        handleResponse(data);
                    }

                    @Override
                    public void onError(ApiError e) {
                        getView().showDedicationError(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called when the request is subscribed, before any result arrives.
                        getView().onDedicationLoaded();
                    }

                    public void handleResponse(DedicationResponse data) {
                        getView().showDedicationList(data,refresh);
                    }
                });
    }

    @Override
    public void loadViolations(DedicationRequest request, boolean refresh) {
        // Unlike loadDedications, this method does not set refresh on the request; refresh is used
        // only when the result is passed to showViolationList.
        model.getViolationList(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<ViolationResponse>() {
                    @Override
                    public void onSuccess(ViolationResponse data) {
                        handleResponse(data);
                    }

                    @Override
                    public void onError(ApiError e) {
                        getView().showViolationError(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Start signal for the violation list, sent before success or error.
                        getView().onViolationLoaded();
                    }

                    public void handleResponse(ViolationResponse data) {
                        getView().showViolationList(data,refresh);
                    }
                });
    }
}
