/*
 * Loads the interactive strategy data with the argument-free interactiveStrategy call and reports
 * start, loaded or failed to the view. No request object or other state is kept between calls.
 * RxSchedulers.applySchedulers(getView()) is composed in before subscribing.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;
import com.meldatra.tmyl.contract.InteractiveStrategyTypeContract;
import com.meldatra.tmyl.remote.InteractiveStrategyApi;

import io.reactivex.disposables.Disposable;

public class InteractiveStrategyPresenter extends BasePresenter<InteractiveStrategyTypeContract.InteractiveStrategyView, InteractiveStrategyApi>
        implements InteractiveStrategyTypeContract.InteractiveStrategyContract {

    /**
     * loadInteractiveStrategy casts model to InteractiveStrategyApi, so the object returned here
     * must be of that type.
     */
    @Override
    protected BaseModel createModel() {
        return new InteractiveStrategyApi();
    }

    /**
     * 加载互动攻略数据
     *
     */
    public void loadInteractiveStrategy() {
        ((InteractiveStrategyApi)model).interactiveStrategy()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<InteractiveStrategyVO>() {
                    @Override
                    public void onSuccess(InteractiveStrategyVO vo) {
                        getView().onInteractiveStrategyLoaded(vo);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // Only the message text of the ApiError is passed to the view.
                        getView().onInteractiveStrategyFailed(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Called from onSubscribe, so the view hears of the start before any
                        // result.
                        getView().onInteractiveStrategyStart();
                    }
                });
    }

}
