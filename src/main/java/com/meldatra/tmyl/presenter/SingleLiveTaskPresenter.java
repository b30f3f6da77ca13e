/*
 * Fetches the single live task from SingleLiveTaskModel and shows it. The request is bound with
 * applyLifecycle to the view as a LifecycleProvider. The empty state is shown on subscribe. The VO
 * result goes to showLiveTask, and a failure message goes to showLiveTaskError.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.vo.SingleLiveTaskVO;
import com.meldatra.tmyl.contract.SingleLiveTaskContract;
import com.meldatra.tmyl.remote.SingleLiveTaskModel;

import io.reactivex.disposables.Disposable;

public class SingleLiveTaskPresenter extends BasePresenter<SingleLiveTaskContract.View2, SingleLiveTaskModel>
        implements SingleLiveTaskContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new SingleLiveTaskModel();
    }

    public void loadSingleLiveTask() {
        model.singleLiveTask()
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The payload is cast to SingleLiveTaskVO, so any other type throws
                        // ClassCastException.
                        onTask((SingleLiveTaskVO) o);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showLiveTaskError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called before any response arrives, so the empty state always comes
                        // before data or an error.
                        getView().showLiveTaskEmpty();
                    }

                    void onTask(SingleLiveTaskVO conditionVO) {
                        getView().showLiveTask(conditionVO);
                    }
                });
    }

}
