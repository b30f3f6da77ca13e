/*
 * Loads the single-person live strategy and reports start, success or failure to
 * SinglePeopleStrategyView, with the request bound to the view's lifecycle through bindIoToMain.
 * It follows the same shape as ThreePeopleStrategyPresenter; only the model call and view
 * callbacks differ.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;
import com.meldatra.tmyl.contract.SinglePeopleStrategyContract;
import com.meldatra.tmyl.model.SinglePeopleStrategyModel;

public class SinglePeopleStrategyPresenter extends BasePresenter<SinglePeopleStrategyContract.SinglePeopleStrategyView, SinglePeopleStrategyModel>
        implements SinglePeopleStrategyContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new SinglePeopleStrategyModel();
    }


    /**
     * 获取单人攻略
     */
    public void loadSinglePeopleStrategy() {

        // Takes no parameters, and each call issues a new request with nothing cached.
        this.model
                .singlePeopleLiveStrategy()
                .compose(RxSchedulers.bindIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<InteractiveStrategyVO>() {

                    @Override
                    public void onNext(InteractiveStrategyVO data) {
                        handleStrategy(data);
                    }

                    private void handleStrategy(InteractiveStrategyVO data) {
                        getView().onSingleStrategySuccess(data);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        // Sent on subscription, so it arrives before onNext or onFailure even
                        // though it is declared after them.
                        getView().onSingleStrategyStart();
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        // Only the error message is forwarded.
                        getView().onSingleStrategyFailed(e.getErrorMessage());
                    }
                });
    }
}
