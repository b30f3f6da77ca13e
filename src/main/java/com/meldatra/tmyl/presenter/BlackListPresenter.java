/*
 * Pages through the blocked-user list and unblocks single users, reporting each result to the
 * screen. One PagerRequest lives for the presenter's lifetime and carries the current page between
 * loadBlackList calls; refreshes reset it and failed load-mores undo the step. unblockUser is
 * independent of paging and only tells the view which row position succeeded.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.BlackListResponse;
import com.meldatra.tmyl.contract.BlackListContract;
import com.meldatra.tmyl.remote.BlackListRemote;

public class BlackListPresenter extends BasePresenter<BlackListContract.View2, BlackListRemote> implements BlackListContract.Base {

    /**
     * Shared paging state, created in the instance initializer so it exists before any load; only
     * loadBlackList reads or changes its page number.
     */
    private PagerRequest pagerRequest;

    {
        pagerRequest = new PagerRequest();
    }

    @Override
    protected BaseModel createModel() {
        return new BlackListRemote();
    }

    public void loadBlackList(final boolean refresh) {
        // A refresh resets to page 0, and each further load moves one page on. For example 0, 1, 2
        // across three non-refresh loads. The page is advanced before the call and is rolled
        // back when a load-more fails.
        pagerRequest.setPageNumber(refresh ? 0 : pagerRequest.getPageNumber() + 1);
        model.getBlackList(pagerRequest)
                .compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<BlackListResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().showEmptyState();
                    }

                    @Override
                    public void onSuccess(BlackListResponse blackListResponse) {
                        handleResponse(blackListResponse);
                    }

                    // For example, at page 2 a load-more sets page 3; if that fails the page goes
                    // back to 2, so the next load-more asks for 3 again. A failed refresh leaves
                    // page 0.
                    @Override
                    public void onFailure(ApiError error) {
                        if (!refresh) {
                            pagerRequest.setPageNumber(pagerRequest.getPageNumber() - 1);
                        }
                        getView().showErrorMessage(error.getErrorMessage());
                    }

                    // refresh is passed through so the view can choose between replacing and
                    // appending rows.
                    public void handleResponse(BlackListResponse blackListResponse) {
                        getView().showBlackList(blackListResponse, refresh);
                    }
                });
    }

    /**
     * Unblocks one user; position is the caller's row index, echoed back unchanged to showCount on
     * success so the view can act on that row. The response body is ignored.
     */
    public void unblockUser(String userId, final int position) {
        model.unblock(userId)
                .compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Object s) {
                        getView().showCount(position);
                    }

                    // Failures go to showInfoMessage rather than showErrorMessage, unlike the list
                    // load.
                    @Override
                    public void onFailure(ApiError error) {
                        getView().showInfoMessage(error.getErrorMessage());
                    }
                });
    }
}
