/*
 * Loads a list of qualified workers and sends a bind request, both built by the caller as
 * QualifiedWorkerRequest objects. Each call composes the remote observable with the view's
 * lifecycle, shows the empty state on subscription and reports the error message on failure. The
 * presenter keeps no paging state; the caller owns the request and decides whether a load is a
 * refresh.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.QualifiedWorkerRequest;
import com.meldatra.tmyl.bean.vo.QualifiedWorkerVO;
import com.meldatra.tmyl.contract.QualifiedWorkerContract;
import com.meldatra.tmyl.remote.QualifiedWorkerRemote;

import java.util.List;

public class QualifiedWorkerPresenter extends BasePresenter<QualifiedWorkerContract.View2, QualifiedWorkerRemote>
        implements QualifiedWorkerContract.Base {

    @Override
    protected BaseModel createModel() {
        return new QualifiedWorkerRemote();
    }

    /**
     * refresh is not sent to the server; it is captured for the observer and passed to
     * showQualifiedWorkers so the view knows whether to replace or append.
     */
    public void loadQualifiedWorkers(final boolean refresh, QualifiedWorkerRequest request) {
        model.getQualifiedWorker(request)
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<List<QualifiedWorkerVO>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().showEmptyState();
                    }

                    @Override
                    public void onSuccess(List<QualifiedWorkerVO> list) {
                        handleWorkers(list);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showErrorMessage(error.getErrorMessage());
                    }

                    public void handleWorkers(List<QualifiedWorkerVO> list) {
                        getView().showQualifiedWorkers(refresh, list);
                    }
                });
    }

    /**
     * The bind call reports through the same showEmptyState and showErrorMessage as the list load.
     */
    public void loadBindQualifiedWorkers(QualifiedWorkerRequest request) {
        model.getBindQualifiedWorker(request)
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().showEmptyState();
                    }

                    // The server's result is cast to Boolean and handed to setRefreshing; any
                    // other type makes the cast throw ClassCastException.
                    @Override
                    public void onSuccess(Object value) {
                        getView().setRefreshing((Boolean) value);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showErrorMessage(error.getErrorMessage());
                    }
                });
    }
}
