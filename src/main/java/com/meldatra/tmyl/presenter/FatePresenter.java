package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.HomeWithFilterRequest;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponseV3;
import com.meldatra.tmyl.contract.FateContract;
import com.meldatra.tmyl.model.FateModel;

import io.reactivex.disposables.Disposable;

/**
 * Pages the fate users. The V2 page implements FateContract.View and loads with its filter; the
 * V3 page implements FateContract.FateView and pages without one.
 */
public class FatePresenter extends BasePresenter<BaseView, FateModel> {

    private final PagerRequest pagerRequest = new PagerRequest();

    @Override
    protected BaseModel createModel() {
        return new FateModel();
    }

    public void loadUserList(HomeWithFilterRequest request, final boolean refresh) {
        request.setRefresh(refresh);
        final FateContract.View view = (FateContract.View) getView();
        model.getRecommendUsers(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<ListHomeWithFilterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onLoadUsersStart();
                    }

                    @Override
                    public void onSuccess(ListHomeWithFilterResponse response) {
                        view.onLoadUsersSuccess(response, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        view.onLoadUsersFailed(apiError.getErrorMsg());
                    }
                });
    }

    public void loadUsers(final boolean refresh) {
        pagerRequest.setPageNumber(refresh ? 0 : pagerRequest.getPageNumber() + 1);
        final FateContract.FateView view = (FateContract.FateView) getView();
        model.getRecommendUsersV3(pagerRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<ListHomeWithFilterResponseV3>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onLoadStart();
                    }

                    @Override
                    public void onSuccess(ListHomeWithFilterResponseV3 response) {
                        view.onLoadSuccess(response, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        if (!refresh) {
                            pagerRequest.setPageNumber(pagerRequest.getPageNumber() - 1);
                        }
                        view.onLoadFailed(apiError.getErrorMsg());
                    }
                });
    }
}
