/*
 * Loads the talent coin reward data and exchanges a chosen reward through TalentCoinModel, each as
 * an independent request whose outcome goes to the view. The two calls use separate view
 * callbacks. Reward data goes to showCoinReward, with errors to showExchangeError. An exchange
 * result goes to showExchangeReward, with errors to showExchangeWarning.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.ExchangeTalentRewardRequest;
import com.meldatra.tmyl.bean.response.ExchangeTalentRewardResponse;
import com.meldatra.tmyl.bean.response.TalentCoinRewardResponse;
import com.meldatra.tmyl.contract.ExchangeRewardContract;
import com.meldatra.tmyl.model.TalentCoinModel;

public class TalentCoinPresenter extends BasePresenter<ExchangeRewardContract.View2, TalentCoinModel> implements ExchangeRewardContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new TalentCoinModel();
    }

    public void loadTalentCoinReward() {
        this.model.talentCoinReward().compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                handleCoinReward((TalentCoinRewardResponse) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                TalentCoinPresenter.this.getView().showExchangeError(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // Invoked as the reward request's subscription begins, before data or an error
                // arrives.
                TalentCoinPresenter.this.getView().onExchangeDone();
            }

            public void handleCoinReward(TalentCoinRewardResponse talentCoinRewardResponse) {
                TalentCoinPresenter.this.getView().showCoinReward(talentCoinRewardResponse);
            }
        });
    }

    public void exchangeTalentReward2(String rewardId) {
        // The reward id is wrapped in a new ExchangeTalentRewardRequest on each call, and the view
        // must be a LifecycleProvider for the cast to succeed.
        this.model.exchangeTalentReward(new ExchangeTalentRewardRequest(rewardId)).compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                // The response is cast to ExchangeTalentRewardResponse, so the model's observable
                // must emit that type, or a ClassCastException is thrown inside onNext.
                handleExchangeReward((ExchangeTalentRewardResponse) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                TalentCoinPresenter.this.getView().showExchangeWarning(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // This runs when the exchange subscription starts, before the server answers.
                TalentCoinPresenter.this.getView().onExchangeFailed();
            }

            public void handleExchangeReward(ExchangeTalentRewardResponse exchangeTalentRewardResponse) {
                TalentCoinPresenter.this.getView().showExchangeReward(exchangeTalentRewardResponse);
            }
        });
    }
}
