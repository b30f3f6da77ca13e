/*
 * Loads the visitor list through VisitorRepo.getMyVisitors and reports it to VisitorUserContract's
 * view. The view gets showVisitorsEmpty when the subscription starts, then either showVisitors
 * with the reply or showVisitorsError with the message. The request runs on ioMainLifecycle, bound
 * to the view's lifecycle.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.response.VisitorUserResponse;
import com.meldatra.tmyl.contract.VisitorUserContract;
import com.meldatra.tmyl.remote.VisitorRepo;
import io.reactivex.disposables.Disposable;

public class VisitorPresenter extends BaseMvpPresenter<VisitorUserContract.View2, VisitorRepo>
        implements VisitorUserContract.BaseView {


    @Override
    protected BaseModel createModel() {
        return new VisitorRepo();
    }

    /**
     * The view must be a LifecycleProvider, or the cast throws ClassCastException.
     */
    public void loadVisitors() {
        // Takes no arguments and keeps no state, so each call repeats the same request and the
        // reply object goes to the view unchanged.
        model.getMyVisitors()
                .compose(RxSchedulers.ioMainLifecycle((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<VisitorUserResponse>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showVisitorsError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called when the subscription starts, before any reply arrives, so the
                        // view enters this state at the start of every load.
                        getView().showVisitorsEmpty();
                    }

                    @Override
                    public void handleResponse(VisitorUserResponse response) {
                        getView().showVisitors(response);
                    }
                });
    }

}
