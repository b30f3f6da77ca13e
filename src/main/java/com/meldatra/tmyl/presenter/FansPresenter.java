/*
 * Pages through the current user's fans: loadFans resets or advances the page number held in one
 * PagerRequest, asks FansModel for that page, and reports start, success or failure to the view.
 * The pager lives as long as the presenter, so successive calls share and move the same page
 * counter. The request is bound to the view's activity lifecycle, so the view must be a
 * LifecycleProvider.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.rx.api.ApiObserver;
import com.comm.lib.rx.util.RxUtils;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.MyFansResponse;
import com.meldatra.tmyl.contract.FansContract;
import com.meldatra.tmyl.remote.FansModel;

import io.reactivex.disposables.Disposable;

public class FansPresenter extends MvpPresenter<FansContract.FansView, FansModel>
        implements FansContract.Presenter {

    private PagerRequest pager;

    public FansPresenter() {
        pager = new PagerRequest();
    }

    @Override
    protected BaseModel createModel() {
        return new FansModel();
    }

    public void loadFans(final boolean isRefresh) {
        // A refresh resets to page 0; every other call moves on one page. A failed load restores
        // the previous page number so the same page is requested again.
        final int previousPage = pager.getPageNumber();
        pager.setPageNumber(isRefresh ? 0 : pager.getPageNumber() + 1);
        model.getMyFans(pager)
                .compose(RxUtils.bindToActivity((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ApiObserver<MyFansResponse>() {
                    @Override
                    public void onError(ApiError error) {
                        pager.setPageNumber(previousPage);
                        getView().onLoadFansFailed(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onLoadFansStart();
                    }

                    @Override
                    public void onSuccess(MyFansResponse myFansResponse) {
                        getView().onLoadFansSuccess(myFansResponse, isRefresh);
                    }
                });
    }
}
