/*
 * Drives another user's moment feed through a MomentRepo: paged loading, deleting a moment and
 * blocking a user. loadOthersMoments keeps the page number in one OthersMomentRequest, so
 * successive calls depend on each other: a refresh resets it, load-more advances it, and a failed
 * load-more rolls it back. deleteMoment4 disables the tapped view for the length of the request
 * and re-enables it on either outcome. All three calls use RxSchedulers.applyIoMainOnce with the
 * view.
 */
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

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OthersMomentPresenter extends BasePresenter<MomentFeedContract.View2, MomentRepo>
        implements MomentFeedContract.BaseView {

    /**
     * Carries the page counter across calls. Its uid is overwritten on each load, so a load-more
     * for a different uid continues the previous user's page count unless a refresh comes first.
     */
    private OthersMomentRequest momentRequest = new OthersMomentRequest();


    @Override
    protected BaseModel createModel() {
        return new MomentRepo();
    }


    /**
     * postion is not sent to the server; on success it is only passed back to showFeedCount.
     */
    public void deleteMoment4(final View view, String momentId, int postion) {
        model.deleteMoment(momentId)
                .compose(RxSchedulers.applyIoMainOnce(getView()))
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Blocks repeat taps while the delete is in flight. Both onSuccess and
                        // onError restore clickability, so a response never leaves the view
                        // disabled.
                        view.setClickable(false);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        view.setClickable(true);
                        getView().showFeedCount(postion);
                    }

                    @Override
                    public void onError(ApiError error) {
                        view.setClickable(true);
                        getView().showFeedRefreshError(error.getMessage());
                    }
                });
    }

    public void loadOthersMoments(final boolean refresh, String uid) {

        // A refresh resets to page 0. Otherwise the page advances by one, so after pages 0 and 1
        // the next call asks for page 2. The page advances before sending and steps back when a
        // load-more request fails.
        momentRequest.setPageNumber(refresh ? 0 : momentRequest.getPageNumber() + 1);
        momentRequest.setUid(uid);

        model.getOthersMoments(momentRequest)
                .compose(RxSchedulers.applyIoMainOnce(getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the result arrives.
                        getView().showFeedEmpty();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Unchecked cast: the repo is expected to emit a List<MomentBean>.
                        handleMoments((List<MomentBean>) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        if (!refresh) {
                            // Undoes the increment made before sending, so a retry asks for the
                            // same page again. If page 2 fails, the counter returns to 1 and the
                            // next load-more requests 2. A failed refresh leaves it at 0.
                            momentRequest.setPageNumber(momentRequest.getPageNumber() - 1);
                        }
                        getView().showFeedError(error.getMessage());
                    }

                    public void handleMoments(List<MomentBean> o) {
                        getView().showFeedMoments(o, refresh);
                    }
                });
    }


    public void blockUser(String uid) {
        model.block(uid)
                .compose(RxSchedulers.applyIoMainOnce(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    // Nothing happens at subscription; the view hears only the outcome.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        // A successful block calls showFeedLoading and leaves the page counter
                        // untouched.
                        getView().showFeedLoading();
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showFeedLoadError(error.getMessage());
                    }
                });
    }
}
