package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.HomeWithNearRequest;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithNearResponse;
import com.meldatra.tmyl.contract.NearbyContract;
import com.meldatra.tmyl.model.FindModel;

import io.reactivex.disposables.Disposable;

/**
 * Loads the nearby banner and pages the nearby users.
 */
public class NearbyPresenter extends BasePresenter<NearbyContract.NearbyView, FindModel> {

    @Override
    protected BaseModel createModel() {
        return new FindModel();
    }

    public void loadBanner() {
        model.getRecommendBanner()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<BannerResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BannerResponse response) {
                        getView().onBannerLoaded(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onBannerLoaded(null);
                    }
                });
    }

    public void loadNearby(HomeWithNearRequest request, final boolean refresh) {
        request.setRefresh(refresh);
        model.getNearbyUsers(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<ListHomeWithNearResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(ListHomeWithNearResponse response) {
                        getView().onNearbyLoaded(response, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showError(apiError.getErrorMsg());
                    }
                });
    }
}
