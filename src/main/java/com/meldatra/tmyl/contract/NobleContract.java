/*
 * Noble callbacks: showNobleInfo takes a GetUserNobleResponse, and showNobleState takes a boxed
 * Boolean that can also be null. Load start and end, error and toast complete NobleView.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.GetUserNobleResponse;

public interface NobleContract {
    interface Presenter extends BaseModel {
    }

    interface NobleView extends BaseView {
        void showNobleInfo(GetUserNobleResponse response);

        void onLoadStart();

        void onLoadEnd();

        void showNobleState(Boolean st);

        void showError(String error);

        void showToast(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
