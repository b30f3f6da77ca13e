/*
 * Loads the guard ranking for one user id and passes the response and refresh flag to the view,
 * with start and failure callbacks around it. One MomentUserRequest, created with the presenter,
 * is reused by every call. uid and refresh are written into it just before each request to
 * GuardRankApi.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.MomentUserRequest;
import com.meldatra.tmyl.bean.response.GuardRankResponse;
import com.meldatra.tmyl.contract.GuardRankTypeContract;
import com.meldatra.tmyl.remote.GuardRankApi;

import io.reactivex.disposables.Disposable;

public class GuardRankPresenter extends BasePresenter<GuardRankTypeContract.GuardRankView, GuardRankApi>
        implements GuardRankTypeContract.GuardRankContract {

    /**
     * Shared by all calls. Only uid and refresh are set in loadGuardRank, so any other field keeps
     * its default.
     */
    private MomentUserRequest momentUserRequest = new MomentUserRequest();

    @Override
    protected BaseModel createModel() {
        return new GuardRankApi();
    }

    /**
     * 加载守护榜
     *
     * @param uid 用户id
     * @param refresh 是否刷新
     */
    public void loadGuardRank(String uid, boolean refresh) {
        this.momentUserRequest.setUid(uid);
        this.momentUserRequest.setRefresh(refresh);
        ((GuardRankApi)model).getGuardRank(momentUserRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<GuardRankResponse>() {
                    @Override
                    public void onSuccess(GuardRankResponse response) {
                        // refresh is the method argument captured by the observer, not a value
                        // read from the shared request.
                        getView().onGuardRankLoaded(response,refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // Only the message text of the ApiError is passed to the view.
                        getView().onGuardRankFailed(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onGuardRankStart();
                    }
                });
    }
}
