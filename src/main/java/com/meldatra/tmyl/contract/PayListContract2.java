/*
 * Pay-list callbacks: showPayList receives the AppPayListRequest together with its
 * AppPayListResponse, so the screen has the request alongside the list. View2 also has start, end,
 * no-data, error and toast hooks.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.AppPayListRequest;
import com.meldatra.tmyl.bean.response.AppPayListResponse;

public interface PayListContract2 {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void showPayList(AppPayListRequest response, AppPayListResponse response2);

        void onLoadStart();

        void onLoadEnd();

        void onLoadNoData();

        void showError(String error);

        void showToast(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
