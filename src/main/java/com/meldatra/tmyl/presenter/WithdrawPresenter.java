/*
 * Builds the withdraw screen by fetching the withdraw index and the withdraw advertising slot
 * together and showing both, and submits a withdraw request. The two fetches are joined by
 * Observable.zip, so neither result is shown until both arrive, and an error from either source
 * fails the pair. The view must implement LifecycleProvider; the index load binds to its DESTROY
 * event.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.ResultHandler;
import com.comm.lib.net.rx.ZipCombiner;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.AdvertisingSpace;
import com.meldatra.tmyl.bean.request.AdvertisingRequest;
import com.meldatra.tmyl.bean.request.CommitWithdrawRequest;
import com.meldatra.tmyl.bean.request.WithdrawIndexRequest;
import com.meldatra.tmyl.bean.response.WithdrawIndexResponse;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.contract.WithdrawIndexContract;
import com.meldatra.tmyl.remote.WithdrawModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WithdrawPresenter extends MvpPresenter<WithdrawIndexContract.View2, WithdrawModel> implements WithdrawIndexContract.Base {

    @Override
    protected BaseModel createModel() {
        return new WithdrawModel();
    }

    public void loadWithdrawIndex(WithdrawIndexRequest request) {
        // zip pairs the first emission of each source, and ZipCombiner joins them. ResultHandler
        // then checks the combined result before the observer sees it. Scheduling uses
        // applySchedulersWithoutView, and the lifecycle binding is added on its own at the end,
        // ending the stream when the activity is destroyed.
        io.reactivex.Observable.zip(model.getWithdrawIndex(request),
            model.getAdvertising(new AdvertisingRequest(AdvertisingSpace.WITHDRAW)),
            new ZipCombiner())
            .compose(RxSchedulers.applySchedulersWithoutView())
            .map(new ResultHandler())
            .compose(((com.trello.rxlifecycle2.LifecycleProvider) getView()).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY)).subscribe(new ResponseObserver<List>() {
            @Override
            public void onNext(List o) {
                handleWithdrawData(o);
            }

            public void handleWithdrawData(List zipped) {
                // The casts expect the withdraw index at position 0 and the advertising at
                // position 1, matching the order of the sources passed to zip. Swapping the
                // sources would make these casts throw ClassCastException.
                WithdrawIndexResponse withdrawIndexResponse = (WithdrawIndexResponse) zipped.get(0);
                AdvertisingVO advertisingVO = (AdvertisingVO) zipped.get(1);
                // The index is shown before the advertising. Both calls use getView() without a
                // null check, so the view must still be attached.
                getView().showWithdrawIndex(withdrawIndexResponse);
                getView().showAdvertising(advertisingVO);
            }

            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoading();
            }

            @Override
            public void onError(ApiError error) {
                // A failure of either source is shown as a warning, and neither part of the screen
                // is filled.
                getView().showWarning(error.getMessage());
            }
        });
    }

    /**
     * Submits the request once. Success or failure is passed to the view, and nothing is retried.
     */
    public void commitWithdraw(CommitWithdrawRequest request) {
        model.withdrawApply(request)
            .compose(RxSchedulers.applySchedulersWithLoading((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<Object>() {
                @Override
                public void onNext(Object o) {
                    getView().showEmptyState();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    getView().hideLoading();
                }

                @Override
                public void onError(ApiError error) {
                    getView().showErrorMessage(error.getMessage());
                }
            });
    }
}
