package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.RankingRequest;
import com.meldatra.tmyl.bean.response.RankingResponse;
import com.meldatra.tmyl.contract.RankingContract;
import com.meldatra.tmyl.model.AnchorRankingModel;

import io.reactivex.disposables.Disposable;

/**
 * Pages a ranking; the request names its role and period. The host screen creates it too, with no
 * view calls of its own.
 */
public class RankingPresenter extends BasePresenter<RankingContract.IView, AnchorRankingModel> {

    @Override
    protected BaseModel createModel() {
        return new AnchorRankingModel();
    }

    public void loadRanking(final boolean refresh, RankingRequest request) {
        request.setRefresh(refresh);
        model.getRanking(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<RankingResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onRankingStart();
                    }

                    @Override
                    public void onSuccess(RankingResponse response) {
                        getView().onRankingLoaded(response, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onRankingFailed(apiError.getErrorMsg());
                    }
                });
    }
}
