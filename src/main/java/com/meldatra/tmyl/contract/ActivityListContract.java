/*
 * Bundles the view callbacks for an activity list screen with two presenter interfaces that only
 * inherit from library types.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.ActivityListResponse;

public interface ActivityListContract {

    interface View2 extends IView{
        /**
         * Receives the whole response object, so unpacking it into rows is left to the
         * implementing view.
         */
        void showActivities(ActivityListResponse res);
        void showEmptyState();
        void showErrorMessage(String errorMessage);
    }

    interface Presenter extends IPresenter {
    }

    interface Base extends BasePresenter {
    }
}
