/*
 * Runs the network calls of a user's home page through PersonHomeRepo: user details, follow,
 * block, greet, accost, gifts, remarks and voice-signature likes. There are two groups of methods.
 * The first group reports to View2 through ioMainLifecycle with the view cast to
 * LifecycleProvider. The second group uses applySchedulers and picks HomeView, PersonHomeView or
 * the V2 View per callback through home(), first() and v2(). Successful follows are broadcast on
 * RxBus as FollowStatusEvent, and a successful gift lowers the coin count of the user held in
 * SessionHolder's session.
 */
package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.bus.RxBus;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.GreetRequest;
import com.meldatra.tmyl.bean.request.RemarkRequest;
import com.meldatra.tmyl.bean.request.SendGiftRequest;
import com.meldatra.tmyl.bean.request.VoiceSignatureLikeRequest;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.rxbus.FollowStatusEvent;
import com.meldatra.tmyl.bean.vo.GreetVO;
import com.meldatra.tmyl.common.AppContext.SessionHolder;
import com.meldatra.tmyl.contract.PersonHomeContract;
import com.meldatra.tmyl.remote.PersonHomeRepo;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for a user's home page; every call is bound to the view lifecycle through the cast to
 * LifecycleProvider.
 */
public class PersonHomePresenter extends BaseMvpPresenter<PersonHomeContract.View2, PersonHomeRepo>
        implements PersonHomeContract.Presenter {


    @Override
    protected BaseModel createModel() {
        // A fresh repository per presenter. Some calls below go through its api field instead of a
        // repo method.
        return new PersonHomeRepo();
    }

    /**
     * Fetches the detail for uid and passes the reply unchanged to showUserDetail.
     */
    public void loadUserDetail(String uid) {
        model.getUserDetail(uid)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleProvider) getView()))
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
     * view is the tapped control. It is passed back in every callback so the page updates that
     * control and no other.
     */
    public void followUser(final View view, String uid) {
        model.follow(uid)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleProvider) getView()))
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
                        // Posted on every successful follow call, whatever follow state the reply
                        // carries.
                        RxBus.post(new FollowStatusEvent());
                        // The reply is cast to Boolean, so a reply of any other type throws
                        // ClassCastException here.
                        getView().updateViewState(view, (Boolean) response);
                    }
                });
    }

    /**
     * Failures go to showHomeError with the ApiError message; success carries no payload to the
     * view.
     */
    public void blockUser(String uid) {
        model.block(uid)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleProvider) getView()))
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
     * The reply is a GreetVO, shown through showGreetInfo.
     */
    public void sendGreet(GreetRequest request) {
        model.getGreet(request)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleProvider) getView()))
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
     * The reply is cast to Boolean and handed to setFollowState. A reply of another type throws
     * ClassCastException.
     */
    public void sendAccost(AccostRequest request) {
        model.getAccostFemale(request)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleProvider) getView()))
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

    // The older home pages (PersonHomeContract.PersonHomeView and the V2 page's View) share the
    // calls below; where their callbacks differ in name, the V2 page is told through v2().

    private PersonHomeContract.HomeView home() {
        // Holds the callbacks shared by both pages. The cast throws ClassCastException if the
        // attached view does not implement HomeView.
        return (PersonHomeContract.HomeView) getView();
    }

    private PersonHomeContract.PersonHomeView first() {
        // Used as the fallback when v2() returns null, and on its own where only PersonHomeView
        // has the callback. With a V2 page attached, calls that go only through first() need that
        // page to implement PersonHomeView as well.
        return (PersonHomeContract.PersonHomeView) getView();
    }

    /** The V2 page, or null when the first page is attached. */
    private PersonHomeContract.View v2() {
        // Checked on each callback, so the branch follows whichever view is attached when the
        // reply arrives.
        return getView() instanceof PersonHomeContract.View ? (PersonHomeContract.View) getView() : null;
    }

    /**
     * applySchedulers receives the view directly, without the LifecycleProvider cast the first
     * group uses. Errors are read with getErrorMsg.
     */
    public void loadUser(String uid) {
        model.getUserDetail(uid)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<UserDetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        home().showLoading();
                    }

                    @Override
                    public void onSuccess(UserDetailResponse response) {
                        home().showUserDetail(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // The V2 page gets onLoadError and the first page gets showLoadError; both
                        // receive the same message.
                        if (v2() != null) v2().onLoadError(apiError.getErrorMsg());
                        else first().showLoadError(apiError.getErrorMsg());
                    }
                });
    }

    /** Follows or unfollows; the reply is the new follow state. */
    public void follow(final View view, String uid) {
        // The Boolean reply goes to onFollowChanged on the V2 page or onFollowResult on the first
        // page, together with the tapped view.
        model.follow(uid)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        home().followStart(view);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        RxBus.post(new FollowStatusEvent());
                        if (v2() != null) v2().onFollowChanged(view, (Boolean) response);
                        else first().onFollowResult(view, (Boolean) response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        if (v2() != null) v2().onFollowError(view, apiError.getErrorMsg());
                        else first().onFollowFailed(view, apiError.getErrorMsg());
                    }
                });
    }

    /**
     * Success goes to the shared HomeView. Failure goes to PersonHomeView whichever page is
     * attached.
     */
    public void block(String uid) {
        model.block(uid)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        home().onBlockSuccess();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        first().onBlockFailed(apiError.getErrorMsg());
                    }
                });
    }

    /**
     * Calls the repo's api field directly rather than a repo method. The list goes to showGiftList
     * unchanged.
     */
    public void loadGifts() {
        model.api.giftList()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<List<GiftListResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        home().showBlockProgress();
                    }

                    @Override
                    public void onSuccess(List<GiftListResponse> gifts) {
                        home().showGiftList(gifts);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        if (v2() != null) v2().onGiftListError(apiError.getErrorMsg());
                        else first().onBlockError(apiError.getErrorMsg());
                    }
                });
    }

    /** Sends the gift to uid; its price leaves the session user's coins. */
    public void sendGift(String uid, final GiftListResponse gift) {
        // The request pairs the recipient uid with the gift's id. gift is final because its coin
        // price is read again on success.
        model.api.sendGift(new SendGiftRequest(uid, gift.getId()))
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        home().showGiftProgress();
                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        // The local balance is lowered only after the server reports success.
                        // Example: 500 coins and a 120-coin gift leave 380.
                        SessionHolder.getSession().user.setCoins(SessionHolder.getSession().user.getCoins() - gift.getCoins());
                        if (v2() != null) v2().onGiftSent();
                        else first().onSendGiftSuccess();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        if (v2() != null) v2().onGiftError(apiError.getErrorMsg());
                        else first().onSendGiftFailed(apiError.getErrorMsg());
                    }
                });
    }

    /**
     * The tapped view is passed to greetStart and greetSuccess on HomeView. Failure goes to
     * PersonHomeView's onGreetFailed.
     */
    public void greet(String uid, final View view) {
        model.api.greet(uid)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        home().greetStart(view);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        home().greetSuccess(view);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        first().onGreetFailed(view, apiError.getErrorMsg());
                    }
                });
    }

    /**
     * request is final so the saved text can be shown from request.getContent() once the save
     * succeeds; the reply body is not read.
     */
    public void remark(final RemarkRequest request) {
        model.api.saveRemark(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        first().showRemark(request.getContent());
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        first().onRemarkFailed(apiError.getErrorMsg());
                    }
                });
    }

    /** Likes the user's voice signature; the reply is the new like count. */
    public void like(String uid) {
        // The Integer count goes to onLikeSuccess, and both outcomes go to PersonHomeView.
        model.api.voiceSignatureLike(new VoiceSignatureLikeRequest(uid))
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        home().showGreetProgress();
                    }

                    @Override
                    public void onSuccess(Integer count) {
                        first().onLikeSuccess(count);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        first().onLikeFailed(apiError.getErrorMsg());
                    }
                });
    }

    /**
     * Reply to asking for the matchmaker from a user's page; the V2 page shows it in a dialog.
     */
    public static class MatchmakerReply extends ResponseObserver<MatchmakerResponse> {
        /**
         * Keeps the presenter rather than a view, and asks it for the view at each callback, so
         * the result goes to the view attached when the reply arrives.
         */
        private final PersonHomePresenter presenter;

        public MatchmakerReply(PersonHomePresenter presenter) {
            this.presenter = presenter;
        }

        private PersonHomeContract.View view() {
            // Casts to the V2 View; with a different view attached this throws ClassCastException.
            return (PersonHomeContract.View) presenter.getView();
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onSuccess(MatchmakerResponse matchmaker) {
            // The MatchmakerResponse is passed unchanged, and failures go to onMatchmakerError
            // with getErrorMsg.
            view().showMatchmaker(matchmaker);
        }

        @Override
        public void onFailure(ApiError apiError) {
            view().onMatchmakerError(apiError.getErrorMsg());
        }
    }
}
