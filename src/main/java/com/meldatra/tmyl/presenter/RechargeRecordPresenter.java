/*
 * Pages through recharge records, holding the page number in a PagerRequest owned by the presenter
 * so that successive calls advance it. A refresh resets to page 0. A failed next-page load rolls
 * the page back so the same page is asked for again. Results go to the view with the refresh flag.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.RechargeRecordResponse;
import com.meldatra.tmyl.contract.RechargeRecordContract;
import com.meldatra.tmyl.remote.RechargeRecordRepo;

import io.reactivex.disposables.Disposable;

public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract.View2, RechargeRecordRepo> implements RechargeRecordContract.BaseView {

    /**
     * Page state lasts for the presenter's life; only loadRechargeRecord changes it.
     */
    private PagerRequest pager;

    public RechargeRecordPresenter( ) {
        pager = new PagerRequest();
    }

    @Override
    protected BaseModel createModel() {
        return new RechargeRecordRepo();
    }

    @Override
    public void loadRechargeRecord(final boolean refresh) {
        // For example, after pages 0 and 1 have loaded, a non-refresh call requests page 2.
        pager.setPageNumber(refresh ? 0 : pager.getPageNumber() + 1);
        model.rechargeRecord(pager)
                .compose(RxSchedulers.bindLifecycleWithDialog((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onRecordsLoaded((RechargeRecordResponse) o);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        if (!refresh) {
                            // Undoes the advance so the failed page is requested again, e.g. 2
                            // back to 1.
                            pager.setPageNumber(pager.getPageNumber() - 1);
                        }
                        getView().showRechargeError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Runs at subscribe, before the response.
                        getView().showRechargeEmpty();
                    }

                    public void onRecordsLoaded(RechargeRecordResponse response) {
                        // The refresh flag tells the view whether these records start a new list.
                        getView().showRechargeRecords(response, refresh);
                    }
                });
    }


}
