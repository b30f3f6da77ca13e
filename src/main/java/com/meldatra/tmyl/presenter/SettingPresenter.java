/*
 * Backs the settings screen, mixing local cache work with AppPayRepo requests. Cache size and
 * cache clearing run inside Observable.create blocks bound by applyLocalLifecycle. Both report the
 * resulting size string through showPayWarning. The pay list and imprint requests use
 * applyPageLifecycle, and the teenage-mode request uses applyLifecycle. Each request hands its
 * typed response to one PayListContract.View2 method. logout skips the model and calls UserManager
 * directly, with the view as the Context.
 */
package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.AppPayListRequest;
import com.meldatra.tmyl.bean.request.EnableImprintRequest;
import com.meldatra.tmyl.bean.response.AppPayListResponse;
import com.meldatra.tmyl.bean.response.EnableImprintVo;
import com.meldatra.tmyl.bean.response.NonageModeStateResponse;
import com.meldatra.tmyl.comm.CacheUtils;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.PayListContract;
import com.meldatra.tmyl.remote.AppPayRepo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter behind the settings screen: logout, local cache size and clearing, pay list, imprint
 * and teenage-mode state. The view is cast to Context and to LifecycleProvider, so it must be both.
 */
public class SettingPresenter extends BasePresenter<PayListContract.View2, AppPayRepo> implements PayListContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new AppPayRepo();
    }

    public void logout() {
        // UserManager.logout needs a Context, so the view is cast. hidePayLoading runs only after
        // logout returns.
        UserManager.getInstance().logout((Context) getView());
        getView().hidePayLoading();
    }

    public void clearCache() {
        // cleanCache produces the emissions. On success the view gets the cache size left after
        // clearing, as a string.
        Observable.create(emitter -> cleanCache(emitter))
                .compose(RxSchedulers.applyLocalLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object t) {
                        onCleanResult((String) t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showPayLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, including the failed clear reported by cleanCache, is shown
                        // as the fixed text 0KB, and the error message is dropped.
                        getView().showPayWarning("0KB");
                    }

                    @Override
                    public void onComplete() {

                    }

                    void onCleanResult(String result) {
                        getView().showPayWarning(result);
                    }
                });
    }

    /**
     * Clears all cache and then emits the remaining total size. If clearAllCache returns false,
     * onError is sent in place of a value.
     */
    private void cleanCache(ObservableEmitter emitter) throws Exception {
        if (CacheUtils.clearAllCache((Context) getView())) {
            emitter.onNext(CacheUtils.getTotalCacheSize((Context) getView()));
        } else {
            emitter.onError(new Throwable("clean cache fail"));
        }
        // Once onError has been sent, RxJava's create emitter ignores this onComplete, so the
        // observer sees only one terminal event.
        emitter.onComplete();
    }

    /**
     * Reads the cache size without clearing anything. The string goes to showPayWarning. An
     * exception thrown while computing it is routed by Observable.create to onError, and its
     * message is shown by showPayError.
     */
    public void loadCacheSize() {
        Observable
                .create(source -> queryCacheSize(source))
                .compose(RxSchedulers.applyLocalLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object t) {
                        onCacheSize((String) t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showPayEmpty();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showPayError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    void onCacheSize(String size) {
                        getView().showPayWarning(size);
                    }
                });
    }

    private void queryCacheSize(ObservableEmitter emitter) throws Exception {
        // Emits exactly one value, then completes.
        emitter.onNext(CacheUtils.getTotalCacheSize((Context) getView()));
        emitter.onComplete();
    }

    /**
     * requestData is captured by the observer and handed back to showPayList with the response, so
     * the view gets the request and its result together.
     */
    public void loadAppPayList(AppPayListRequest requestData) {
        model.getAppPayList(requestData)
                .compose(RxSchedulers.applyPageLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called when the request is subscribed, before the server has answered.
                        getView().showPayConfirm();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showPayNotice(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onAppPayList((AppPayListResponse) o);
                    }

                    void onAppPayList(AppPayListResponse response) {
                        getView().showPayList(requestData, response);
                    }
                });
    }

    public void enableImprint2() {
        // Sends a freshly built EnableImprintRequest with no fields set here. The answer is cast
        // to EnableImprintVo and passed to showImprintState.
        model.enableImprint(new EnableImprintRequest())
                .compose(RxSchedulers.applyPageLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showPaySuccess();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // A failure passes its message to showPayRetry.
                        getView().showPayRetry(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onImprint((EnableImprintVo) o);
                    }

                    void onImprint(EnableImprintVo imprint) {
                        getView().showImprintState(imprint);
                    }
                });
    }

    public void loadTeenageModeState() {
        // Queries the teenage-mode state. The response is cast to NonageModeStateResponse and
        // shown through showNonageState; a failure message goes to showPayCancel.
        model.getTeenageModeState()
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showPayFailure();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showPayCancel(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onTeenageModeState((NonageModeStateResponse) o);
                    }

                    void onTeenageModeState(NonageModeStateResponse response) {
                        getView().showNonageState(response);
                    }
                });
    }

}
