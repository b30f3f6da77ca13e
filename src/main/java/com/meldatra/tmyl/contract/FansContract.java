/*
 * Two parallel callback sets for a fans list, both taking MyFansResponse. View2 uses show,
 * onLoadEnd and showError names with isInit. FansView uses start, success and failed names with
 * isRefresh.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.MyFansResponse;

public interface FansContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void showFans(MyFansResponse response, boolean isInit);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }

    /** What the presenter reports to. */
    interface FansView extends BaseView {
        void onLoadFansStart();

        /**
         * The two views share no supertype but BaseView, so implementing one gives nothing of the
         * other.
         */
        void onLoadFansSuccess(MyFansResponse response, boolean isRefresh);

        void onLoadFansFailed(String message);
    }
}
