/*
 * Loads talent income info and chat prices from TalentIncomeRepo, and turns the voice and video
 * call switches on or off. Each public method subscribes once to a model observable. That
 * observable is bound through RxSchedulers.applyLifecycle to the view cast as a LifecycleProvider,
 * so the view must implement that interface. The two load methods report to
 * ChatPriceContract.View2 callbacks. The two switch methods do not touch the view: on success they
 * write the caller's flag into the user held by UserManager and persist it with saveUser.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.bean.response.ChatPriceResponse;
import com.meldatra.tmyl.bean.response.TalentIncomeInfoResponse;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.ChatPriceContract;
import com.meldatra.tmyl.remote.TalentIncomeRepo;

import io.reactivex.disposables.Disposable;

public class IncomeSettingPresenter extends BasePresenter<ChatPriceContract.View2, TalentIncomeRepo> implements
        ChatPriceContract.BaseView {

    @Override
    protected BaseModel createModel() {
        // The requests below call this TalentIncomeRepo through the inherited model field.
        return new TalentIncomeRepo();
    }

    public void loadTalentIncomeInfo() {
        // No arguments are sent, and the result is cast to TalentIncomeInfoResponse in onNext, so
        // any other payload type throws ClassCastException.
        model.talentIncomeInfo()
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs as the subscription starts, before any response, so the view enters
                        // its empty state first and is then replaced by data or an error.
                        getView().showChatPriceEmpty();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showChatPriceError(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // Goes through the helper below, which forwards the response to
                        // showTalentIncome unchanged.
                        onTalentIncome((TalentIncomeInfoResponse) o);
                    }

                    void onTalentIncome(TalentIncomeInfoResponse response) {
                        getView().showTalentIncome(response);
                    }
                });
    }

    /**
     * The switch request carries no flag. openvoice is applied only after the server answers with
     * success, so the stored value is the caller's choice and ignores whatever the response holds.
     */
    public void setVoiceSwitch2(boolean openvoice) {
        model.switchVoiceCall()
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // On failure the error is only passed to Logger.e; the local flag and the
                        // view are left unchanged.
                        Logger.e(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The flag is set on the user before saveUser runs, so the saved copy
                        // includes the new value.
                        UserManager.getInstance().getUser().setVoiceSwitch(openvoice);
                        UserManager.getInstance().saveUser();
                    }
                });
    }

    /**
     * Follows the same flow as setVoiceSwitch2 for the video flag: nothing is sent, openvideo is
     * stored only on success, and a failure is only logged.
     */
    public void setVideoSwitch2(boolean openvideo) {
        model.switchVideoCall()
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // As with the voice switch, a failure leaves the stored video flag and the
                        // view untouched.
                        Logger.e(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // Writes into the same UserManager user as the voice switch, then saves
                        // it.
                        UserManager.getInstance().getUser().setVideoSwitch(openvideo);
                        UserManager.getInstance().saveUser();
                    }
                });
    }

    /**
     * Fetches the current chat price. On subscribe the view's chat price loading state is hidden;
     * on success the response reaches showChatPrice.
     */
    public void loadChatPrice() {
        model.getChatPrice()
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().hideChatPriceLoading();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // The error goes both to Logger.e and to the view.
                        Logger.e(error.getErrorMessage());
                        // The failure message goes to showTalentIncomeError, not to a chat-price
                        // error callback.
                        getView().showTalentIncomeError(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // A payload that is not a ChatPriceResponse makes this cast throw.
                        onChatPrice((ChatPriceResponse) o);
                    }

                    void onChatPrice(ChatPriceResponse response) {
                        getView().showChatPrice(response);
                    }
                });
    }

}
