/*
 * Sends an account-cancel request and a getUnbindWx request through AccountCancelRepo, and reports
 * each stage to the attached view. Both calls run on RxSchedulers.ioMainLifecycle with the view
 * cast to LifecycleProvider, so the view must implement that interface. After a successful cancel,
 * UserManager logs the session out, and only then is the loading state hidden.
 */
package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.request.CancelAccountRequest;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.WalletActionContract;
import com.meldatra.tmyl.remote.AccountCancelRepo;
import io.reactivex.disposables.Disposable;

/**
 * The model type is AccountCancelRepo according to the generic parameter. The two public methods
 * are independent and share no state.
 */
public class AccountCancelPresenter extends BaseMvpPresenter<WalletActionContract.View2, AccountCancelRepo>
        implements WalletActionContract.BaseView {
    @Override
    protected BaseModel createModel() {
        // A fresh repository is built for each presenter. The calls below reach it through the
        // inherited model field.
        return new AccountCancelRepo();
    }

    /**
     * The code is copied into a new CancelAccountRequest exactly as given. A null or empty code is
     * not checked here.
     */
    public void cancelAccount(String code) {
        CancelAccountRequest request = new CancelAccountRequest();
        request.setCode(code);

        model.cancel(request)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showActionError(apiError.message);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown when the subscription starts, before the request goes
                        // out. It is hidden only on success; the error path just shows the
                        // message.
                        getView().showActionLoading();
                    }

                    @Override
                    public void handleResponse(Object response) {
                        // The view is also cast to Context for logout, so it must be a Context as
                        // well as a LifecycleProvider. Logout runs before hideActionLoading.
                        UserManager.getInstance().logout((Context) getView());
                        getView().hideActionLoading();
                    }
                });
    }

    public void loadUnbindWx() {
        model.getUnbindWx()
                .compose(RxSchedulers.ioMainLifecycle((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showActionWarning(apiError.message);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showActionSuccess();
                    }

                    @Override
                    public void handleResponse(Object response) {
                        getView().showActionEmpty();
                    }
                });
    }
}
