package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.MyFollowResponse;
import com.meldatra.tmyl.contract.FriendsContract;
import com.meldatra.tmyl.remote.FollowModel;

import io.reactivex.disposables.Disposable;

/**
 * Pages the users the current user follows.
 */
public class FriendsPresenter extends BasePresenter<FriendsContract.IView, FollowModel> {

    private final PagerRequest pagerRequest = new PagerRequest();

    @Override
    protected BaseModel createModel() {
        return new FollowModel();
    }

    public void loadFollows(final boolean refresh) {
        final int previousPage = pagerRequest.getPageNumber();
        pagerRequest.setPageNumber(refresh ? 0 : previousPage + 1);
        model.getMyFollow(pagerRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<MyFollowResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onFriendsLoading();
                    }

                    @Override
                    public void onSuccess(MyFollowResponse response) {
                        getView().onFriendsLoaded(response, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        if (!refresh) {
                            pagerRequest.setPageNumber(previousPage);
                        }
                        getView().onFriendsFailed(apiError.getErrorMsg());
                    }
                });
    }
}
