/*
 * Declares the callbacks for a user home page. The view gets the UserDetailResponse and a GreetVO,
 * follow, unfollow and like completions, errors for each action, and updates for a given android
 * View's state or text. The model likes a voice signature and returns an Integer in BaseResponse
 * as an RxJava Observable.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.bean.BaseResponse;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.VoiceSignatureLikeRequest;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.vo.GreetVO;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface V4PersonHomeContract {
    interface View2 extends BaseView {
        void showUserDetail(UserDetailResponse result);

        void showGreetInfo(GreetVO result);

        void onHomeLoaded();

        void onFollowDone();

        void onUnfollowDone();

        void onLikeDone();

        void updateViewState(android.view.View view, Boolean state);

        void updateViewText(android.view.View view, String text);

        /**
         * Takes a primitive boolean, unlike updateViewState's boxed Boolean, so null cannot reach
         * this method.
         */
        void setFollowState(boolean isFollowed);

        void followStart(android.view.View view);

        void showHomeError(String message);

        void showFollowError(String message);

        void showLikeError(String message);

        void showUnfollowError(String message);
    }

    interface Model extends BaseModel {
        /**
         * The Integer inside the BaseResponse is the value the page receives after a like.
         */
        Observable<BaseResponse<Integer>> voiceSignatureLike(@Body VoiceSignatureLikeRequest request);
    }

    interface Presenter extends BasePresenter {
    }
}
