package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.ClansOpsRequest;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.ClansListResponse;
import com.meldatra.tmyl.contract.ClanListContract;
import com.meldatra.tmyl.remote.UserClanRepo;

import io.reactivex.disposables.Disposable;

/**
 * Pages the chat tribes (clans) and joins or leaves one.
 */
public class ChatTribePresenter extends BasePresenter<ClanListContract.View, UserClanRepo> {

    private final PagerRequest pagerRequest = new PagerRequest();

    @Override
    protected BaseModel createModel() {
        return new UserClanRepo();
    }

    public void loadClanList(final boolean refresh) {
        pagerRequest.setPageNumber(refresh ? 0 : pagerRequest.getPageNumber() + 1);
        model.getClans(pagerRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<ClansListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onClanListLoaded();
                    }

                    @Override
                    public void onSuccess(ClansListResponse response) {
                        getView().showClanList(response, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        if (!refresh) {
                            pagerRequest.setPageNumber(pagerRequest.getPageNumber() - 1);
                        }
                        getView().showClanListError(apiError.getErrorMsg());
                    }
                });
    }

    /** Joins or leaves, as the request's action says; the screen flips the row at position. */
    public void operateClan(final int position, ClansOpsRequest request) {
        model.getJoinClan(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onClanListRefreshed();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().setClanPage(position, true);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showClanListWarning(apiError.getErrorMsg());
                    }
                });
    }
}
