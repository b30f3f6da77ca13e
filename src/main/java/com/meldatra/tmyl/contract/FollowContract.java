/*
 * Follow-list callbacks in two shapes. View2 takes pages with isInit, a page number and toasts.
 * FollowView reports loading and unfollowing, each as start, success or failed. Presenter and
 * ViewBase only extend their bases.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.MyFollowResponse;

public interface FollowContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void showFollows(MyFollowResponse response, boolean isInit);

        void onLoadStart();

        void onLoadEnd();

        void showError(String error);

        void showToast(String error);

        void showFollowPage(int page);
    }

    interface ViewBase extends BasePresenter {
    }

    /** What the presenter reports to. */
    interface FollowView extends BaseView {
        void onLoadFollowsStart();

        void onLoadFollowsSuccess(MyFollowResponse response, boolean isRefresh);

        void onLoadFollowsFailed(String message);

        void onUnfollowStart();

        /**
         * Success carries just an int position, not a response object; failure carries only a
         * message.
         */
        void onUnfollowSuccess(int position);

        void onUnfollowFailed(String message);
    }
}
