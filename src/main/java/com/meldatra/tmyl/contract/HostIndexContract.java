/*
 * Host index callbacks: showHostIndex and showHostIndexDetail both take a HostIndexResponse, so
 * the method called, not the argument, separates the two uses. Load start and end, error and toast
 * complete View2.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.HostIndexResponse;

public interface HostIndexContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void showHostIndex(HostIndexResponse response);

        void onLoadStart();

        void onLoadEnd();

        void showHostIndexDetail(HostIndexResponse response);

        void showError(String error);

        void showToast(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
