package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.AppPayListRequest;
import com.meldatra.tmyl.bean.response.AppPayListResponse;

/**
 * Feedback and the pay-record lookup that goes with it. View is what the feedback screen
 * implements; View2 is what FeedbackPresenter reports to, handed on to the screen's callbacks.
 */
public interface FeedbackContract {
    interface Presenter extends BaseModel {
    }

    interface View extends View2 {
        void showLoading();

        void showError(String errorMsg);

        void onSubmitSuccess();

        void showPayLoading();

        void showPayError(String msg);

        void onPayListLoaded(AppPayListRequest request, AppPayListResponse response);

        default void onFeedbackStarted() {
            showLoading();
        }

        default void onFeedbackSuccess() {
            onSubmitSuccess();
        }

        default void showFeedbackError(String message) {
            showError(message);
        }

        default void onPayListStarted() {
            showPayLoading();
        }

        default void showPayListError(String message) {
            showPayError(message);
        }

        default void showAppPayList(AppPayListRequest request, AppPayListResponse response) {
            onPayListLoaded(request, response);
        }
    }

    interface View2 extends BaseView {
        void onFeedbackStarted();

        void onFeedbackSuccess();

        void showFeedbackError(String message);

        void onPayListStarted();

        void showPayListError(String message);

        void showAppPayList(AppPayListRequest request, AppPayListResponse response);
    }
}
