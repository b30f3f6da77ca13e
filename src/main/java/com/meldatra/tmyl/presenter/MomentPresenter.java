/*
 * Loads the moment feed page by page and handles likes and blocks from it. A refresh resets the
 * page to 0 and fetches the first page zipped with the dynamic-list advertising, so the view gets
 * both in one step; later pages fetch moments alone. The page number lives on the caller's
 * MomentRequest, so the caller must pass the same request each time for paging to advance.
 * Requests are bound to the view's fragment lifecycle, so the view must be a LifecycleProvider for
 * fragment events.
 */
package com.meldatra.tmyl.presenter;

import android.widget.TextView;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.rx.api.ApiObserver;
import com.comm.lib.network.observer.ResultFunction;
import com.comm.lib.http.observer.ZipToListFunction;
import com.comm.lib.rx.util.RxUtils;
import com.meldatra.tmyl.bean.emums.AdvertisingSpace;
import com.meldatra.tmyl.bean.request.AdvertisingRequest;
import com.meldatra.tmyl.bean.request.MomentRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.contract.MomentContract;
import com.meldatra.tmyl.remote.MomentModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MomentPresenter extends MvpPresenter<MomentContract.MomentView, MomentModel>
        implements MomentContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new MomentModel();
    }

    public void loadMoments(MomentRequest request, boolean isRefresh) {
        // Example: from page 2, a load-more asks for page 3; a refresh sets 0 whatever the current
        // value.
        request.setPageNumber(isRefresh ? 0 : request.getPageNumber() + 1);
        if (isRefresh) {
            loadMomentsWithAdvertising(request);
        } else {
            model.momentFilter(request)
                .compose(RxUtils.bindToFragment((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ApiObserver<List<MomentBean>>() {
                    @Override
                    public void onError(ApiError error) {
                        // Steps back so the same page is asked for next time; from page 3 a
                        // failure returns the request to page 2.
                        request.setPageNumber(request.getPageNumber() - 1);
                        getView().onLoadMomentsFailed(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onLoadMomentsStart();
                    }

                    @Override
                    public void onSuccess(List<MomentBean> moments) {
                        getView().onLoadMomentsSuccess(moments, isRefresh);
                    }
                });
        }
    }

    /**
     * for refresh: loads the first page together with the advertising
     */
    private void loadMomentsWithAdvertising(MomentRequest request) {
        // Both requests run together and neither result reaches the observer alone; an error in
        // either reports a failed load, and the page number stays at 0.
        Observable.zip(
            model.momentFilter(request),
            model.getAdvertising(new AdvertisingRequest(AdvertisingSpace.DYNAMIC_LIST)),
            new ZipToListFunction())
            .compose(RxUtils.applySchedulers())
            .map(new ResultFunction())
            .compose(((com.trello.rxlifecycle2.LifecycleProvider) getView()).bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
            .subscribe(new ApiObserver<List>() {
                @Override
                public void onError(ApiError error) {
                    getView().onLoadMomentsFailed(error.getErrorMessage());
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    getView().onLoadMomentsStart();
                }

                @Override
                public void onSuccess(List list) {
                    // The casts rely on the list order following the zip arguments: moments first,
                    // advertising second.
                    List<MomentBean> moments = (List<MomentBean>) list.get(0);
                    AdvertisingVO advertisingVO = (AdvertisingVO) list.get(1);
                    // Moments are handed over before the advertising, always flagged as a refresh.
                    getView().onLoadMomentsSuccess(moments, true);
                    getView().onLoadAdvertisingSuccess(advertisingVO);
                }
            });
    }

    /**
     * The TextView is passed back unchanged to every callback, so the view can update the widget
     * that was tapped.
     */
    public void praise(final TextView view, String targetUserId) {
        model.praiseCmt(targetUserId)
            .compose(RxUtils.bindToFragment((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ApiObserver<PraiseBean>() {
                @Override
                public void onError(ApiError error) {
                    getView().onPraiseFailed(view, error.getErrorMessage());
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    getView().onPraiseStart(view);
                }

                @Override
                public void onSuccess(PraiseBean praise) {
                    getView().onPraiseSuccess(view, praise);
                }
            });
    }


    /**
     * Sends no start callback; position is not sent to the server and comes back on success so the
     * view can act on that item.
     */
    public void block2(String userId, final int position) {
        model.block(userId)
                .compose(RxUtils.bindToFragment((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ApiObserver<Object>() {

                    @Override
                    public void onError(ApiError error) {
                        getView().onBlockFailed(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Object object) {
                        getView().onBlockSuccess(position);
                    }
                });
    }
}
