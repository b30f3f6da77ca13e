/*
 * Loads talent coin records page by page into a TalentCoinRecordContract.View2. The page cursor is
 * kept in the caller's request rather than in the presenter, so callers must pass the same request
 * object on each load for paging to advance.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.TalentCoinRecordRequest;
import com.meldatra.tmyl.bean.response.TalentCoinRecordResponse;
import com.meldatra.tmyl.contract.TalentCoinRecordContract;
import com.meldatra.tmyl.remote.TalentCoinRecordApi;

import io.reactivex.disposables.Disposable;

public class TalentCoinRecordPresenter extends BaseMvpPresenter<TalentCoinRecordContract.View2,TalentCoinRecordApi> implements TalentCoinRecordContract.Presenter{
    @Override
    protected BaseModel createModel() {
        return new TalentCoinRecordApi();
    }

    @Override
    public void loadRecords(TalentCoinRecordRequest request, boolean refresh) {
        // A refresh starts at page 0; otherwise the request's own page number is raised by one,
        // for example from 3 to 4.
        int pageNum = refresh ? 0 : request.getPageNumber() + 1;
        request.setPageNumber(pageNum);
        model.talentCoinRecord(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<TalentCoinRecordResponse>() {
                    @Override
                    public void onSuccess(TalentCoinRecordResponse data) {
                        handleResponse(data);
                    }

                    @Override
                    public void onError(ApiError e) {
                        // A failed load-more steps back from 4 to 3, so a retry asks for page 4
                        // again. A failed refresh keeps page 0.
                        if (!refresh) {
                            request.setPageNumber(request.getPageNumber() - 1);
                        }
                        getView().showCoinRecordError(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Start signal, sent when the request is subscribed and before any result
                        // or error.
                        getView().onCoinRecordsLoaded();
                    }

                    public void handleResponse(TalentCoinRecordResponse data) {
                        getView().showCoinRecords(data,refresh);
                    }
                });
    }
}
