/*
 * Enables talent income through TalentIncomeSwitchRepo. When the server returns success, the
 * Boolean it sends back is stored on the UserManager user and saved. The view sees a loading state
 * on subscribe, the error message on failure, and its empty state once the flag is saved.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.SwitchTalentIncomeRequest;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.ExchangeContract;
import com.meldatra.tmyl.remote.TalentIncomeSwitchRepo;

import io.reactivex.disposables.Disposable;

public class SwitchTalentIncomePresenter extends BasePresenter<ExchangeContract.View2, TalentIncomeSwitchRepo> implements ExchangeContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new TalentIncomeSwitchRepo();
    }

    public void switchTalentIncome2() {

        // The request always asks for true. The stored flag comes from the server's Boolean
        // answer, not from this constant.
        model.switchTalentIncome(new SwitchTalentIncomeRequest(true))
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showExchangeLoading();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showExchangeError(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast assumes the response payload is a Boolean; any other type
                        // throws here before anything is saved.
                        Boolean enable = (Boolean) o;
                        UserManager.getInstance().getUser().setEnableTalentIncome(enable);
                        UserManager.getInstance().saveUser();
                        // Runs only after saveUser, so the view is told once the new flag has been
                        // persisted.
                        getView().showExchangeEmpty();
                    }
                });
    }
}
