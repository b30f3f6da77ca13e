/*
 * Fetches the single live condition from SingleLiveConditionModel and passes it to the view. The
 * request is bound with applyLifecycle to the view cast as a LifecycleProvider. On subscribe, the
 * view shows its empty state. A failure passes its message to showLiveConditionError.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.SingleLiveConditionVO;
import com.meldatra.tmyl.contract.SingleLiveConditionContract;
import com.meldatra.tmyl.remote.SingleLiveConditionModel;

import io.reactivex.disposables.Disposable;

public class SingleLiveConditionPresenter extends BasePresenter<SingleLiveConditionContract.View2, SingleLiveConditionModel>
        implements SingleLiveConditionContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new SingleLiveConditionModel();
    }

    public void loadSingleLiveCondition() {
        model.singleLiveCondition()
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The payload must be a SingleLiveConditionVO or this cast throws. The
                        // helper below forwards it to showLiveCondition unchanged.
                        onCondition((SingleLiveConditionVO) o);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showLiveConditionError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs at subscription time, before onNext or onFailure, so the empty
                        // state always comes first.
                        getView().showLiveConditionEmpty();
                    }

                    void onCondition(SingleLiveConditionVO conditionVO) {
                        getView().showLiveCondition(conditionVO);
                    }
                });
    }

}
