/*
 * Lists the users the current user follows, page by page, and lets the user unfollow one.
 * loadFollows moves a PagerRequest that is shared across calls and reports to the view; unfollow
 * sends a cancel request and hands back the list position so the view can update that row. Both
 * requests are bound to the view's activity lifecycle, so the view must be a LifecycleProvider.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.rx.api.ApiObserver;
import com.comm.lib.rx.util.RxUtils;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.MyFollowResponse;
import com.meldatra.tmyl.contract.FollowContract;
import com.meldatra.tmyl.remote.FollowModel;

import io.reactivex.disposables.Disposable;

public class FollowPresenter extends MvpPresenter<FollowContract.FollowView, FollowModel>
        implements FollowContract.Presenter {

    /**
     * Page counter kept for the presenter's lifetime; loadFollows is the only method that changes
     * it.
     */
    private PagerRequest pager;

    public FollowPresenter() {
        pager = new PagerRequest();
    }

    @Override
    protected BaseModel createModel() {
        return new FollowModel();
    }

    public void loadFollows(final boolean isRefresh) {
        // A refresh starts again at page 0; any other call asks for the next page, and a failed
        // load-more steps the page number back so the same page is asked for again.
        pager.setPageNumber(isRefresh ? 0 : pager.getPageNumber() + 1);
        model.getMyFollow(pager)
                .compose(RxUtils.bindToActivity((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ApiObserver<MyFollowResponse>() {
                    @Override
                    public void onError(ApiError error) {
                        // Only a load-more is stepped back: from page 2, a load-more asks for 3
                        // and a failure returns the counter to 2; a failed refresh leaves it at 0,
                        // so the next load-more asks for page 1.
                        if (!isRefresh) {
                            pager.setPageNumber(pager.getPageNumber() - 1);
                        }
                        getView().onLoadFollowsFailed(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onLoadFollowsStart();
                    }

                    @Override
                    public void onSuccess(MyFollowResponse myFollowResponse) {
                        getView().onLoadFollowsSuccess(myFollowResponse, isRefresh);
                    }
                });
    }

    /**
     * userId picks the account to unfollow; position is not sent to the server and comes back
     * unchanged in onUnfollowSuccess.
     */
    public void unfollow(String userId, final int position) {
        model.cancelFollow(userId)
                .compose(RxUtils.bindToActivity((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onError(ApiError error) {
                         getView().onUnfollowFailed(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                         getView().onUnfollowStart();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        getView().onUnfollowSuccess(position);
                    }
                });
    }
}
