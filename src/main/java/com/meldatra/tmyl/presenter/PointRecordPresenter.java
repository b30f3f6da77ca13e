/*
 * Loads point records in pages, using a PagerRequest created with the presenter and kept for its
 * lifetime, so the current page is held here rather than by the caller. Each call moves the stored
 * page to 0 on refresh, or one past it otherwise. If the request fails, the stored page is
 * restored. Results are bound with applyBoundSchedulers and reported to the view together with the
 * refresh flag.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.PointRecordResponse;
import com.meldatra.tmyl.contract.PointRecordTypeContract;
import com.meldatra.tmyl.remote.PointRecordApi;

import io.reactivex.disposables.Disposable;

public class PointRecordPresenter extends BasePresenter<PointRecordTypeContract.PointRecordView, PointRecordApi>
        implements PointRecordTypeContract.PointRecordContract {

    /**
     * Holds the page number between calls. The first non-refresh call asks for PagerRequest's
     * initial page plus one.
     */
    private PagerRequest pagerRequest;

    public PointRecordPresenter() {
        this.pagerRequest = new PagerRequest();
    }

    @Override
    protected BaseModel createModel() {
        return new PointRecordApi();
    }

    /**
     * 加载积分记录
     *   @param refresh 是否刷新
     */
    public void loadPointRecords(boolean refresh) {
        // Read before the request is changed, so that onFailure can put it back.
        int previousPage = pagerRequest.getPageNumber();
        // Example: after pages 0 and 1 have loaded, a load-more sends 2. A refresh sends 0, and
        // the load-more after it sends 1.
        int page = refresh ? 0 : previousPage + 1;
        // The page is saved before the request is sent; a failed load puts the previous page
        // back.
        pagerRequest.setPageNumber(page);
        ((PointRecordApi)model).getPointRecordList(pagerRequest)
                .compose(RxSchedulers.applyBoundSchedulers(getView()))
                .subscribe(new ResponseObserver<PointRecordResponse>() {
                    @Override
                    public void onSuccess(PointRecordResponse response) {
                        // On success the new page stays stored, so the next non-refresh call
                        // continues from it.
                        getView().onPointRecordsLoaded(response,refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        pagerRequest.setPageNumber(previousPage);
                        getView().onPointRecordsFailed(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onPointRecordsStart();
                    }
                });
    }

}
