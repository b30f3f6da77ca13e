package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.YfListResponse;
import com.meldatra.tmyl.contract.FateBaSubContract;
import com.meldatra.tmyl.model.FateModel;

import io.reactivex.disposables.Disposable;

/**
 * Pages the fate list and blesses (likes) an entry of it.
 */
public class FateBaSubPresenter extends BasePresenter<FateBaSubContract.FateBaSubView, FateModel> {

    private final PagerRequest pagerRequest = new PagerRequest();

    @Override
    protected BaseModel createModel() {
        return new FateModel();
    }

    public void loadList(final boolean refresh) {
        pagerRequest.setPageNumber(refresh ? 0 : pagerRequest.getPageNumber() + 1);
        model.getYfList(pagerRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<YfListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoadingView();
                    }

                    @Override
                    public void onSuccess(YfListResponse response) {
                        getView().showList(response, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        if (!refresh) {
                            pagerRequest.setPageNumber(pagerRequest.getPageNumber() - 1);
                        }
                        getView().showError();
                    }
                });
    }

    public void bless(String id, final View view, final int position) {
        model.bless(id)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().disableView(view);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().addZan(position);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().enableViewWithError(view, apiError.getErrorMsg());
                    }
                });
    }
}
