package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.WithdrawRecordRequest;
import com.meldatra.tmyl.bean.response.WithdrawRecordResponse;
import com.meldatra.tmyl.contract.WithdrawRecordContract;
import com.meldatra.tmyl.remote.WithdrawModel;

import io.reactivex.disposables.Disposable;

/**
 * Pages the withdraw records of the state the screen's request names.
 */
public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordContract.WithdrawRecordView, WithdrawModel> {

    @Override
    protected BaseModel createModel() {
        return new WithdrawModel();
    }

    public void loadRecords(WithdrawRecordRequest request, final boolean refresh) {
        request.setRefresh(refresh);
        model.withdrawRecord(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<WithdrawRecordResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoadingIfEmpty();
                    }

                    @Override
                    public void onSuccess(WithdrawRecordResponse response) {
                        getView().onRecordsLoaded(response, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onLoadError(apiError.getErrorMsg());
                    }
                });
    }
}
