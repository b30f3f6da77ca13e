/*
 * Loads the three-person live strategy and reports start, success or failure to
 * ThreePeopleStrategyView, with the request bound to the view's lifecycle through bindIoToMain.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;
import com.meldatra.tmyl.contract.ThreePeopleStrategyContract;
import com.meldatra.tmyl.model.ThreePeopleStrategyModel;

public class ThreePeopleStrategyPresenter extends BasePresenter<ThreePeopleStrategyContract.ThreePeopleStrategyView, ThreePeopleStrategyModel>
        implements ThreePeopleStrategyContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new ThreePeopleStrategyModel();
    }


    /**
     * 获取三人攻略
     */
    public void loadThreePeopleStrategy() {
        // Each call issues a fresh request; nothing is cached, so repeated calls fetch the data
        // again.
        this.model
                .threePeopleLiveStrategy()
                .compose(RxSchedulers.bindIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<InteractiveStrategyVO>() {
                    @Override
                    public void onNext(InteractiveStrategyVO data) {
                        handleStrategy(data);
                    }

                    private void handleStrategy(InteractiveStrategyVO data) {
                        // The strategy object reaches the view unchanged.
                        getView().onThreeStrategySuccess(data);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        // Sent on subscription, before onNext or onFailure regardless of
                        // declaration order.
                        getView().onThreeStrategyStart();
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        // Only the message is forwarded; the ApiError code is dropped.
                        getView().onThreeStrategyFailed(e.getErrorMessage());
                    }
                });
    }
}
