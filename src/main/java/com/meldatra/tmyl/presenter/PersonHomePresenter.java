package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.bus.RxBus;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.lifecycle.source.LifecycleSource;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.GreetRequest;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.rxbus.FollowStatusEvent;
import com.meldatra.tmyl.bean.vo.GreetVO;
import com.meldatra.tmyl.contract.PersonHomeContract;
import com.meldatra.tmyl.remote.PersonHomeRepo;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for a user's home page; every call is bound to the view lifecycle through the cast to
 * LifecycleSource.
 */
public class PersonHomePresenter extends BaseMvpPresenter<PersonHomeContract.View2, PersonHomeRepo>
        implements PersonHomeContract.Presenter {


    @Override
    protected BaseModel createModel() {
        return new PersonHomeRepo();
    }

    public void loadUserDetail(String uid) {
        model.getUserDetail(uid)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleSource) getView()))
                .subscribe(new ResponseObserver<UserDetailResponse>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showFollowError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onFollowDone();
                    }

                    @Override
                    public void handleResponse(UserDetailResponse response) {
                        getView().showUserDetail(response);
                    }
                });
    }

    /**
     * The same view is passed to every callback so the view can update the button that started the
     * follow.
     */
    public void followUser(final View view, String uid) {
        model.follow(uid)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleSource) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().updateViewText(view, apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().followStart(view);
                    }

                    @Override
                    public void handleResponse(Object response) {
                        // A follow status event is posted before the view is updated, so other
                        // subscribers learn of the change even if this view does nothing further.
                        RxBus.post(new FollowStatusEvent());
                        // The response must be a Boolean; any other type throws ClassCastException
                        // here.
                        getView().updateViewState(view, (Boolean) response);
                    }
                });
    }

    /**
     * Blocking has no start callback; success is reported through onHomeLoaded.
     */
    public void blockUser(String uid) {
        model.block(uid)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleSource) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showHomeError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void handleResponse(Object response) {
                        getView().onHomeLoaded();
                    }
                });
    }

    /**
     * The view callbacks for greet have names that differ from the action; the view must handle
     * them with that mapping.
     */
    public void sendGreet(GreetRequest request) {
        model.getGreet(request)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleSource) getView()))
                .subscribe(new ResponseObserver<GreetVO>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showLikeError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onUnfollowDone();
                    }

                    @Override
                    public void handleResponse(GreetVO vo) {
                        getView().showGreetInfo(vo);
                    }
                });
    }

    /**
     * The response is cast to Boolean and sets the follow state; a null response unboxes to a
     * NullPointerException.
     */
    public void sendAccost(AccostRequest request) {
        model.getAccostFemale(request)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleSource) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showUnfollowError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onLikeDone();
                    }

                    @Override
                    public void handleResponse(Object response) {
                        getView().setFollowState((Boolean) response);
                    }
                });
    }

}
