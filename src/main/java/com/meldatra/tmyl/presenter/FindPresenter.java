package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.FindRequest;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.meldatra.tmyl.bean.response.HomeUserBean;
import com.meldatra.tmyl.contract.FindContract;
import com.meldatra.tmyl.model.FindModel;

import io.reactivex.disposables.Disposable;

/**
 * Loads the find page: its banner, the paged user list and greeting a user.
 */
public class FindPresenter extends BasePresenter<FindContract.IView, FindModel> {

    @Override
    protected BaseModel createModel() {
        return new FindModel();
    }

    /** A failed banner load only hides the banner. */
    public void loadBanners() {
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

    public void loadUsers(FindRequest request, final boolean refresh) {
        request.setRefresh(refresh);
        model.getFindUsers(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<HomeUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onFindLoading();
                    }

                    @Override
                    public void onSuccess(HomeUserBean response) {
                        getView().onUsersLoaded(response, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onFindFailed(apiError.getErrorMsg());
                    }
                });
    }

    public void greet(final View view, String uid, final int position) {
        model.greet(uid)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().greetStart(view);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().greetSuccess(view, position);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().greetFail(view, apiError.getErrorMsg());
                    }
                });
    }
}
