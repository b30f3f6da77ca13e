package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.OthersMomentRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.contract.MomentFeedContract;
import com.meldatra.tmyl.remote.MomentRepo;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The moments on a user's page: paged, deleted one by one, and blocking their author.
 */
public class PersonalMomentPresenter extends BasePresenter<MomentFeedContract.View2, MomentRepo> {

    private final OthersMomentRequest momentRequest = new OthersMomentRequest();

    @Override
    protected BaseModel createModel() {
        return new MomentRepo();
    }

    public void loadMoments(final boolean refresh, String uid) {
        momentRequest.setPageNumber(refresh ? 0 : momentRequest.getPageNumber() + 1);
        momentRequest.setUid(uid);
        model.getOthersMoments(momentRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<List<MomentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showFeedEmpty();
                    }

                    @Override
                    public void onSuccess(List<MomentBean> moments) {
                        getView().showFeedMoments(moments, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        if (!refresh) {
                            momentRequest.setPageNumber(momentRequest.getPageNumber() - 1);
                        }
                        getView().showFeedError(apiError.getErrorMsg());
                    }
                });
    }

    /** The delete button stays locked while its request runs; the row at position goes. */
    public void deleteMoment(final View view, String momentId, final int position) {
        model.deleteMoment(momentId)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.setClickable(false);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        view.setClickable(true);
                        getView().showFeedCount(position);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        view.setClickable(true);
                        getView().showFeedRefreshError(apiError.getErrorMsg());
                    }
                });
    }

    public void blockUser(String uid) {
        model.block(uid)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().showFeedLoading();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showFeedLoadError(apiError.getErrorMsg());
                    }
                });
    }
}
