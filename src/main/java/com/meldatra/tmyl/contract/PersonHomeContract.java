/*
 * Declares the callbacks for user home pages. HomeView holds what the older pages share: loading,
 * the UserDetailResponse, follow and greet callbacks tied to the tapped android View, block
 * success, and the gift list and progress states. View and PersonHomeView each extend HomeView
 * with their own error, follow result, gift, matchmaker and count callbacks. View2 is a separate
 * set of callbacks. The model likes a voice signature and returns an Integer in BaseResponse as an
 * RxJava Observable.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.bean.BaseResponse;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.VoiceSignatureLikeRequest;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.vo.GreetVO;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface PersonHomeContract {
    /** Callbacks shared by the older home pages' views. */
    interface HomeView extends BaseView {
        void showLoading();

        void showUserDetail(UserDetailResponse result);

        /**
         * Follow and greet callbacks take the tapped android View, and the follow results in both
         * subinterfaces take one too, so a result can be tied back to the control that started it.
         */
        void followStart(android.view.View view);

        void onBlockSuccess();

        /** Gift list requested. */
        void showBlockProgress();

        void showGiftList(List<GiftListResponse> gifts);

        /** Gift being sent. */
        void showGiftProgress();

        void greetStart(android.view.View view);

        void greetSuccess(android.view.View view);

        void showGreetProgress();
    }

    /** The V2 home page. */
    interface View extends HomeView {
        void onLoadError(String message);

        void onFollowError(android.view.View view, String message);

        /**
         * The follow state arrives as a boxed Boolean, and unboxing a null one throws.
         */
        void onFollowChanged(android.view.View view, Boolean followed);

        void onBlockError(String message);

        void onGiftListError(String message);

        void onGiftError(String message);

        void onGiftSent();

        void onGreetError(android.view.View view, String message);

        void showMatchmaker(MatchmakerResponse matchmakerResponse);

        void onMatchmakerError(String message);

        void onCountChanged(Integer count);

        void onDataLoaded();

        void onWarning(String message);

        void onSuccessMessage(String message);

        void onInfo(String message);
    }

    /** The first home page. */
    interface PersonHomeView extends HomeView {
        void showLoadError(String message);

        void onFollowFailed(android.view.View view, String message);

        void onFollowResult(android.view.View view, Boolean followed);

        void onBlockFailed(String message);

        /** Gift list failed. */
        void onBlockError(String message);

        void onSendGiftFailed(String message);

        void onSendGiftSuccess();

        void onGreetFailed(android.view.View view, String message);

        void onRemarkFailed(String message);

        void showRemark(String remark);

        void onMatchmakerLoaded(MatchmakerResponse data);

        void onOtherError(String message);

        void onLikeFailed(String message);

        /**
         * Receives the like count as an Integer, the same type that the model's voiceSignatureLike
         * call wraps in its BaseResponse.
         */
        void onLikeSuccess(Integer likeCount);
    }

    /**
     * Does not extend HomeView and declares the same fourteen methods as
     * V4PersonHomeContract.View2. The two are still distinct types, so implementing one does not
     * satisfy the other.
     */
    interface View2 extends BaseView {
        void showUserDetail(UserDetailResponse result);

        void showGreetInfo(GreetVO result);

        void onHomeLoaded();

        void onFollowDone();

        void onUnfollowDone();

        void onLikeDone();

        /**
         * Takes the target android View along with the new state or text, so one callback can
         * update whichever control it is given.
         */
        void updateViewState(android.view.View view, Boolean state);

        void updateViewText(android.view.View view, String text);

        void setFollowState(boolean isFollowed);

        void followStart(android.view.View view);

        void showHomeError(String message);

        void showFollowError(String message);

        void showLikeError(String message);

        void showUnfollowError(String message);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<Integer>> voiceSignatureLike(@Body VoiceSignatureLikeRequest request);
    }

    interface Presenter extends BasePresenter {
    }
}
