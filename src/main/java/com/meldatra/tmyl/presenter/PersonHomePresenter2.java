/*
 * Backs a person's home page through a PersonHomeRepo: loading the user detail, following,
 * blocking, greeting and accosting. Each method sends one request through
 * RxSchedulers.applyIoMainBind with the current view and routes subscription, success and error to
 * fixed view callbacks. Only follow2 posts an app-wide event, a FollowStatusEvent on RxBus.
 * follow2 and accostFemale cast their success value to Boolean before handing it to the view.
 */
package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.GreetRequest;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.rxbus.FollowStatusEvent;
import com.meldatra.tmyl.bean.vo.GreetVO;
import com.meldatra.tmyl.contract.V4PersonHomeContract;
import com.meldatra.tmyl.remote.PersonHomeRepo;

import io.reactivex.disposables.Disposable;

public class PersonHomePresenter2 extends BasePresenter<V4PersonHomeContract.View2, PersonHomeRepo>
        implements V4PersonHomeContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new PersonHomeRepo();
    }

    public void loadUserDetail(String uid) {
        model.getUserDetail(uid)
                .compose(RxSchedulers.applyIoMainBind(getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the detail arrives.
                        getView().onFollowDone();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects the repo to emit a UserDetailResponse.
                        handleUserDetail((UserDetailResponse) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showFollowError(error.getMessage());
                    }

                    public void handleUserDetail(UserDetailResponse o) {
                        getView().showUserDetail(o);
                    }
                });
    }

    /**
     * view is the tapped widget. It is handed to followStart, updateViewState and updateViewText,
     * so every outcome is applied to that same widget.
     */
    public void follow2(final View view, String uid) {
        model.follow(uid)
                .compose(RxSchedulers.applyIoMainBind(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().followStart(view);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Posted on every successful follow, before this view is updated, so RxBus
                        // subscribers learn of the change.
                        RxBus.post(new FollowStatusEvent());
                        // The server's result is cast to Boolean and applied to the widget as its
                        // new state.
                        getView().updateViewState(view, (Boolean) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // On failure the widget receives the error message through updateViewText.
                        getView().updateViewText(view, error.getMessage());
                    }
                });
    }

    public void blockUser(String uid) {
        model.block(uid)
                .compose(RxSchedulers.applyIoMainBind(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    // No subscription callback; blockUser reports only through onHomeLoaded or
                    // showHomeError.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        getView().onHomeLoaded();
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showHomeError(error.getMessage());
                    }
                });
    }

    public void greet(GreetRequest request) {
        model.getGreet(request)
                .compose(RxSchedulers.applyIoMainBind(getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the greeting data arrives.
                        getView().onUnfollowDone();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects the repo to emit a GreetVO.
                        handleGreet((GreetVO) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showLikeError(error.getMessage());
                    }

                    public void handleGreet(GreetVO o) {
                        getView().showGreetInfo(o);
                    }
                });
    }

    public void accostFemale(AccostRequest request) {
        model.getAccostFemale(request)
                .compose(RxSchedulers.applyIoMainBind(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the result arrives.
                        getView().onLikeDone();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The success value is cast to Boolean and passed to setFollowState.
                        getView().setFollowState((Boolean) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Failures are reported through showUnfollowError with the error message.
                        getView().showUnfollowError(error.getMessage());
                    }
                });
    }
}
