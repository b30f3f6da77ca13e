/*
 * Loads paged income records for a chosen income group and record type. The page cursor is kept in
 * one RecordDetailRequest owned by the presenter. Each call either moves the cursor forward or
 * resets it, and a failed load-more steps it back.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.IncomeGroup;
import com.meldatra.tmyl.bean.emums.RecordDetailType;
import com.meldatra.tmyl.bean.request.RecordDetailRequest;
import com.meldatra.tmyl.bean.response.RecordDetailResponse;
import com.meldatra.tmyl.contract.RecordDetailContract;
import com.meldatra.tmyl.remote.IncomeDetailApi;

import io.reactivex.disposables.Disposable;

public class IncomeDetailPresenter extends BaseMvpPresenter<RecordDetailContract.View2,IncomeDetailApi> implements RecordDetailContract.Presenter{
    /**
     * Held across calls: type and income group are overwritten on every load, while the page
     * number carries over.
     */
    private RecordDetailRequest recordRequest = new RecordDetailRequest();
    @Override
    protected BaseModel createModel() {
        return new IncomeDetailApi();
    }

    @Override
    public void loadIncomeDetail(IncomeGroup incomeGroup, RecordDetailType recordDetailType, boolean refresh) {
        recordRequest.setType(recordDetailType);
        recordRequest.setIncomeGroup(incomeGroup);
        // A refresh restarts at page 0; otherwise the next page is requested. For example, after
        // pages 0 and 1 have loaded the number is 1, and this line sets it to 2.
        int pageNum = refresh ? 0 : recordRequest.getPageNumber() + 1;
        recordRequest.setPageNumber(pageNum);
        model.incomeDetail(recordRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<RecordDetailResponse>() {
                    @Override
                    public void onSuccess(RecordDetailResponse data) {
                        handleResponse(data);
                    }

                    @Override
                    public void onError(ApiError e) {
                        // A failed load-more undoes the increment, so 2 falls back to 1 and a
                        // retry asks for page 2 again. A failed refresh stays at 0.
                        if (!refresh) {
                            recordRequest.setPageNumber(recordRequest.getPageNumber() - 1);
                        }
                        getView().showRecordDetailError(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onRecordDetailLoaded();
                    }

                    public void handleResponse(RecordDetailResponse data) {
                        getView().showRecordDetail(data,refresh);
                    }
                });
    }
}
