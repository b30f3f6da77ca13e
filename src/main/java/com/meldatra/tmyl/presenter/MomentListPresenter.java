/*
 * Loads pages of moments from MomentListApi and deletes single moments, sending results and errors
 * to the view. The pagerRequest field keeps the page number between calls. A first-page load
 * resets it to 0, and each later load moves it up by one. A failed later page moves it back, so
 * the next call asks for the same page again. A delete makes the tapped view unclickable while the
 * request runs, then reports the list position when it succeeds.
 */
package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.contract.MomentListContract;
import com.meldatra.tmyl.remote.MomentListApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MomentListPresenter extends BasePresenter<MomentListContract.View2, MomentListApi>
        implements MomentListContract.BaseView {

    /**
     * Paging state shared by every loadMoments call and its failure callback; the page number is
     * the only part changed here.
     */
    private PagerRequest pagerRequest = new PagerRequest();

    @Override
    protected BaseModel createModel() {
        return new MomentListApi();
    }

    public void loadMoments(final boolean isFirstPage) {
        // Example: after pages 0 and 1 have loaded, the number is 1, so the next call asks for
        // page 2; if that fails, onFail sets it back to 1.
        pagerRequest.setPageNumber(isFirstPage ? 0 : pagerRequest.getPageNumber() + 1);
        // getView() is cast to LifecycleProvider for the scheduler transform, so the view must
        // implement that interface or this throws ClassCastException.
        model.getMoments(pagerRequest)
                .compose(RxSchedulers.ioToMainBound((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<List<MomentBean>>() {

                    @Override
                    public void onNext(List<MomentBean> data) {
                        handleMoments(data);
                    }

                    @Override
                    public void onFail(ApiError apiError) {
                        // A failed first page needs no rollback, since the next first-page call
                        // sets 0 again anyway.
                        if (!isFirstPage) {
                            pagerRequest.setPageNumber(pagerRequest.getPageNumber() - 1);
                        }
                        getView().showMomentError(apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showMomentEmpty();
                    }

                    private void handleMoments(List<MomentBean> list) {
                        getView().showMomentList(list, isFirstPage);
                    }
                });
    }

    /**
     * The passed view cannot be clicked from subscription until the call either succeeds or fails,
     * so a second tap cannot start another delete of the same item meanwhile.
     */
    public void deleteMoment3(final View view, String momentId, final int position) {
        model.deleteMoment(momentId)
                .compose(RxSchedulers.ioToMainBound((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFail(ApiError apiError) {
                        view.setClickable(true);
                        getView().showMomentRefreshError(apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.setClickable(false);
                    }

                    @Override
                    public void onNext(Object data) {
                        view.setClickable(true);
                        // The view gets back the list position given by the caller, not the moment
                        // id.
                        getView().showMomentCount(position);
                    }
                });
    }
}
