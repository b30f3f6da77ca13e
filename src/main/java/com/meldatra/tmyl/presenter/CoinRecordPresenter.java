/*
 * Loads coin records page by page, using a RecordRequest owned by the caller whose page number it
 * changes in place. A refresh asks for page 0, and any other call asks for the page after the one
 * stored in the request. If the request fails, the stored page is restored. Results and the
 * refresh flag go to the view, with applyBoundSchedulers composed in.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.RecordRequest;
import com.meldatra.tmyl.bean.response.CoinRecordResponse;
import com.meldatra.tmyl.contract.CoinRecordTypeContract;
import com.meldatra.tmyl.remote.CoinRecordApi;

import io.reactivex.disposables.Disposable;

public class CoinRecordPresenter extends BasePresenter<CoinRecordTypeContract.CoinRecordView, CoinRecordApi>
        implements CoinRecordTypeContract.CoinRecordContract {
    @Override
    protected BaseModel createModel() {
        return new CoinRecordApi();
    }

    /**
     * 加载金币记录数据
     *
     * @param pagerRequest 请求参数
     * @param refresh 是否刷新
     */
    public void loadCoinRecords(RecordRequest pagerRequest, boolean refresh) {
        // Read before the request is changed, so that onFailure can put it back.
        int previousPage = pagerRequest.getPageNumber();
        // Example: with page 2 stored, a refresh sends page 0 and a load-more sends page 3; if
        // that fails, 2 is stored again. A failed refresh also restores the old page rather than
        // leaving 0.
        int page = refresh ? 0 : previousPage + 1;
        // The page is stored before sending and put back to its previous value if this load
        // fails, so the next call asks for the same page again.
        pagerRequest.setPageNumber(page);

        ((CoinRecordApi)model).coinRecord(pagerRequest)
                .compose(RxSchedulers.applyBoundSchedulers(getView()))
                .subscribe(new ResponseObserver<CoinRecordResponse>() {
                    @Override
                    public void onSuccess(CoinRecordResponse response) {
                        // On success the new page stays stored in pagerRequest, so the next
                        // non-refresh call continues from it.
                        getView().onCoinRecordsLoaded(response, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        pagerRequest.setPageNumber(previousPage);
                        getView().onCoinRecordsFailed(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onCoinRecordsStart();
                    }
                });
    }
}
