/*
 * Loads pages of the gift ranking through GiftRankRepo and passes results, errors and the
 * subscribe-time empty state to the view. The page number lives in the caller's request object,
 * not in the presenter. The same request must therefore be passed on each call for paging to
 * advance and for failed pages to be retried.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.bean.request.GiftRankRequest;
import com.meldatra.tmyl.bean.response.GiftRankResponse;
import com.meldatra.tmyl.contract.GiftRankContract;
import com.meldatra.tmyl.remote.GiftRankRepo;

import io.reactivex.disposables.Disposable;

public class GiftRankPresenter extends BasePresenter<GiftRankContract.View2, GiftRankRepo> implements GiftRankContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new GiftRankRepo();
    }

    @Override
    public void loadGiftRank(GiftRankRequest request, final boolean refresh) {
        // A refresh restarts at page 0; otherwise the page advances before the call, e.g. page 2
        // becomes page 3.
        request.setPageNumber(refresh ? 0 : request.getPageNumber() + 1);
        model.getGiftRank(request)
                .compose(RxSchedulers.bindLifecycleSilently((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onGiftRank((GiftRankResponse) o);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        if (!refresh) {
                            // Rolls back the advance so that a retried load asks for the same page
                            // again, e.g. 3 back to 2; a refresh needs no rollback because it
                            // always starts at 0.
                            request.setPageNumber(request.getPageNumber() - 1);
                        }
                        getView().showGiftRankError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Runs when the request subscribes, before any result arrives.
                        getView().showGiftRankEmpty();
                    }


                    public void onGiftRank(GiftRankResponse response) {
                        // The refresh flag goes along so the view knows whether this page began a
                        // new list.
                        getView().showGiftRank(response, refresh);
                    }
                });
    }
}
