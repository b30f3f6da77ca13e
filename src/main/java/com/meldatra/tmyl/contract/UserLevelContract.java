package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.UserLevelVO;

public interface UserLevelContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        /**
         * Takes a single UserLevelVO per call.
         */
        void showUserLevel(UserLevelVO vo);

        void onLoadEnd();

        void showError(String error);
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
