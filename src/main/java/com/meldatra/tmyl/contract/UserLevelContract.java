/*
 * User level callbacks in two layers. UserLevelView holds start, success and failed reports. View2
 * extends it with defaults that forward each report to showLoading, showUserLevel or showError, so
 * implementing View2 satisfies both.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.UserLevelVO;

public interface UserLevelContract {
    interface Presenter extends BaseModel {
    }

    /** The grades screen; it takes the presenter's reports under its own names. */
    interface View2 extends BaseView, UserLevelView {
        void showUserLevel(UserLevelVO vo);

        void onLoadEnd();

        void showError(String error);

        void showLoading();

        /**
         * No forward calls onLoadEnd; a screen that relies on it must call it from its own
         * showUserLevel or showError.
         */
        @Override
        default void onLoadUserLevelStart() {
            showLoading();
        }

        @Override
        default void onLoadUserLevelSuccess(UserLevelVO userLevel) {
            showUserLevel(userLevel);
        }

        @Override
        default void onLoadUserLevelFailed(String message) {
            showError(message);
        }
    }

    interface ViewBase extends BasePresenter {
    }

    /** What the presenter reports to. */
    interface UserLevelView extends BaseView {
        void onLoadUserLevelStart();

        void onLoadUserLevelSuccess(UserLevelVO userLevel);

        void onLoadUserLevelFailed(String message);
    }
}
