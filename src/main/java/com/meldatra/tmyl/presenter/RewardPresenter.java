/*
 * Loads two independent reward views, the interactive reward and last week's reward, each in its
 * own request. Neither call waits for or changes the other, and no state is kept between them.
 * Each observer fires a view callback on subscription, before any response, and then sends either
 * the result or the error message to a view method of its own.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.vo.InteractiveRewardVO;
import com.meldatra.tmyl.bean.vo.RewardLastWeekVO;
import com.meldatra.tmyl.contract.RewardContract;
import com.meldatra.tmyl.remote.RewardRemote;

public class RewardPresenter extends BasePresenter<RewardContract.View2, RewardRemote> implements RewardContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new RewardRemote();
    }

    /**
     * onRewardLoaded is called when the observer subscribes, not when data arrives; the data
     * itself goes to showInteractiveReward.
     */
    public void loadInteractiveReward() {
        model.interactiveReward()
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<InteractiveRewardVO>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().onRewardLoaded();
                    }

                    @Override
                    public void onSuccess(InteractiveRewardVO rewardVO) {
                        handleResponse(rewardVO);
                    }

                    // Errors here go to showRewardError, while last week's load uses
                    // showRewardWarning.
                    @Override
                    public void onFailure(ApiError error) {
                        getView().showRewardError(error.getErrorMessage());
                    }

                    public void handleResponse(InteractiveRewardVO rewardVO) {
                        getView().showInteractiveReward(rewardVO);
                    }
                });
    }

    /**
     * Works like loadInteractiveReward, but the subscribe callback is onRewardRefreshed and the
     * result goes to showLastWeekReward.
     */
    public void loadRewardLastWeek() {
        model.rewardLastWeek()
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<RewardLastWeekVO>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().onRewardRefreshed();
                    }

                    @Override
                    public void onSuccess(RewardLastWeekVO rewardLastWeekVO) {
                        handleResponse(rewardLastWeekVO);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showRewardWarning(error.getErrorMessage());
                    }

                    public void handleResponse(RewardLastWeekVO rewardLastWeekVO) {
                        getView().showLastWeekReward(rewardLastWeekVO);
                    }
                });
    }
}
