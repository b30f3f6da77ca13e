/*
 * Loads the close friend ranking for a family and hands the response to the view, together with
 * the refresh flag it was called with. One CloseFriendRequest is created with the presenter and
 * reused by every call. Each call overwrites its family id and refresh flag before the request
 * goes to CloseFriendRankApi. Failures reach the view through showError with the message text, and
 * onSubscribe calls onLoadEnd before either result.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.CloseFriendRequest;
import com.meldatra.tmyl.bean.response.CloseFriendRankResponse;
import com.meldatra.tmyl.contract.RankContract;
import com.meldatra.tmyl.remote.CloseFriendRankApi;

import io.reactivex.disposables.Disposable;

public class CloseFriendRankPresenter extends BasePresenter<RankContract.CloseFriendRankView, CloseFriendRankApi>
        implements RankContract.CloseFriendRankContract {

    /**
     * Reused by every load. Any field not set in loadCloseFriendRank keeps whatever the
     * constructor or an earlier call left in it.
     */
    private CloseFriendRequest closeFriendRequest;

    public CloseFriendRankPresenter() {
        this.closeFriendRequest = new CloseFriendRequest();
    }

    @Override
    protected BaseModel createModel() {
        return new CloseFriendRankApi();
    }

    /**
     * 加载亲密好友榜
     *
     * @param familyId 家族id
     * @param refresh  是否刷新
     */
    public void loadCloseFriendRank(String familyId, boolean refresh) {
        // Both fields are written on every call, so a family id or flag from an earlier load never
        // carries into the next request.
        closeFriendRequest.setFamilyId(familyId);
        closeFriendRequest.setRefresh(refresh);

        ((CloseFriendRankApi)model).queryCloseFriendRank(closeFriendRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<CloseFriendRankResponse>() {
                    @Override
                    public void onSuccess(CloseFriendRankResponse response) {
                        // refresh is the method argument captured by the observer, not a value
                        // read back from the shared request. It therefore matches the call that
                        // started this load.
                        getView().showCloseFriendRank(response,refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showError(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onLoadEnd();
                    }
                });
    }
}
