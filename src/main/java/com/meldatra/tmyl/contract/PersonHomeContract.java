package com.meldatra.tmyl.contract;

import com.comm.lib.bean.BaseResponse;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.VoiceSignatureLikeRequest;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.vo.GreetVO;

import io.b.j_2;

import retrofit2.http.Body;

/**
 * Contract for a user's home page covering detail, greeting, follow state and voice signature
 * likes.
 */
public interface PersonHomeContract {
    interface View extends View2 {
        void showMatchmaker(MatchmakerResponse matchmakerResponse);

        void onMatchmakerError(String message);
    }

    interface View2 extends BaseView {
        void showUserDetail(UserDetailResponse result);

        void showGreetInfo(GreetVO result);

        void onHomeLoaded();

        void onFollowDone();

        void onUnfollowDone();

        void onLikeDone();

        /**
         * State is a boxed Boolean, so null is a possible value that implementations need to
         * handle.
         */
        void updateViewState(android.view.View view, Boolean state);

        void updateViewText(android.view.View view, String text);

        void setFollowState(boolean isFollowed);

        /**
         * Receives the tapped view so the implementation can change that control while the follow
         * request is pending.
         */
        void followStart(android.view.View view);

        void showHomeError(String message);

        void showFollowError(String message);

        void showLikeError(String message);

        void showUnfollowError(String message);
    }

    interface Model extends BaseModel {
        /**
         * The response carries an Integer, which callers read as the result of the like.
         */
        j_2<BaseResponse<Integer>> voiceSignatureLike(@Body VoiceSignatureLikeRequest request);
    }

    interface Presenter extends BasePresenter {
    }
}
