/*
 * Handles three MomentRepo calls: deleting a moment, paging through another user's moments, and
 * blocking a user. Each runs on RxSchedulers.ioMainOnce with the view cast to LifecycleProvider.
 * Paging state lives in one reused OthersMomentRequest: its page number moves forward on each
 * load, resets to 0 on refresh, and steps back after a failed load. While a delete is in flight,
 * the tapped view is made unclickable.
 */
package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.request.OthersMomentRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.contract.MomentDetailContract2;
import com.meldatra.tmyl.remote.MomentRepo;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MomentPresenter2 extends BaseMvpPresenter<MomentDetailContract2.View2, MomentRepo>
        implements MomentDetailContract2.BaseView {

    /**
     * Holds the page number between calls. Only a refresh load sets it to 0; otherwise it starts
     * from whatever OthersMomentRequest holds initially.
     */
    private OthersMomentRequest othersMomentRequest = new OthersMomentRequest();

    @Override
    protected BaseModel createModel() {
        return new MomentRepo();
    }

    /**
     * delete is the tapped control and is toggled around the request. position is handed back to
     * showDetailCount on success so the view can find the removed item.
     */
    public void deleteMoment2(final View delete, String momentId, final int position) {
        model.deleteMoment(momentId)
                .compose(RxSchedulers.ioMainOnce((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(ApiError apiError) {
                        delete.setClickable(true);
                        getView().showDetailRefreshError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disabled when the subscription starts and enabled again on both success
                        // and error, so a failed delete leaves the control usable for a retry.
                        delete.setClickable(false);
                    }

                    @Override
                    public void handleResponse(Object response) {
                        delete.setClickable(true);
                        getView().showDetailCount(position);
                    }
                });
    }

    public void loadOthersMoments(final boolean refresh, String uid) {
        // The page is advanced before the request is sent and is rolled back on a failed
        // non-refresh load, so that page is requested again next time.
        othersMomentRequest.setPageNumber(refresh ? 0 : othersMomentRequest.getPageNumber() + 1);
        // The page number is not tied to uid, so it carries over when uid changes unless refresh
        // is true.
        othersMomentRequest.setUid(uid);
        model.getOthersMoments(othersMomentRequest)
                .compose(RxSchedulers.ioMainOnce((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<List<MomentBean>>() {
                    @Override
                    public void onError(ApiError apiError) {
                        if (!refresh) {
                            // Example: pages 0 and 1 have loaded, and a non-refresh load sets the
                            // page to 2. If that load fails, this puts it back to 1, and the next
                            // load asks for 2 again. A failed refresh leaves the page at 0.
                            othersMomentRequest.setPageNumber(othersMomentRequest.getPageNumber() - 1);
                        }
                        getView().showDetailError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showDetailEmpty();
                    }

                    @Override
                    public void handleResponse(List<MomentBean> list) {
                        // The refresh flag is passed along with the list so the view can tell a
                        // reload from a further page.
                        getView().showDetailMoments(list, refresh);
                    }
                });
    }

    public void blockUser(String uid) {
        // This call uses the same ioMainOnce binding as the other two; the view receives only the
        // outcome callbacks.
        model.block(uid)
                .compose(RxSchedulers.ioMainOnce((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showDetailLoadError(apiError.getMessage());
                    }

                    @Override
                    public void handleResponse(Object response) {
                        getView().showDetailLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

}
