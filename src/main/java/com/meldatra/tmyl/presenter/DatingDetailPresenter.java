package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.DatingDetailBean;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.contract.DatingDetailContract;
import com.meldatra.tmyl.model.DatingDetailModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Loads a dating post. Cancelling the application, the gift list and sending a gift run from the
 * screen and report through DatingDetailPresenter$2, $3 and $4; the gift list is cached here.
 */
public class DatingDetailPresenter extends BasePresenter<DatingDetailContract.IView, DatingDetailModel> {

    public List<GiftListResponse> giftList;

    @Override
    protected BaseModel createModel() {
        return new DatingDetailModel();
    }

    public void loadDetail(String aid) {
        model.getDatingDetail(aid)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new DetailObserver());
    }

    private class DetailObserver extends ResponseObserver<DatingDetailBean> {
        @Override
        public void onSubscribe(Disposable d) {
            getView().onDetailLoading();
        }

        @Override
        public void onSuccess(DatingDetailBean detail) {
            getView().onDetailSuccess(detail);
        }

        @Override
        public void onFailure(ApiError apiError) {
            getView().onDetailError(apiError.getErrorMsg());
        }
    }
}
