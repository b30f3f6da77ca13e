/*
 * Payment list contract. Presenter, an IModel subtype, declares three Observable calls: fetch the
 * pay list for an AppPayListRequest, enable imprint, and read the teenage-mode state. The view
 * gets matching display callbacks plus pay success, failure, cancel, warning, confirm, notice,
 * retry, loading and error callbacks. BaseView adds nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.request.AppPayListRequest;
import com.meldatra.tmyl.bean.response.AppPayListResponse;
import com.meldatra.tmyl.bean.response.EnableImprintVo;
import com.meldatra.tmyl.bean.response.NonageModeStateResponse;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.EnableImprintRequest;

public interface PayListContract {

    interface View2 extends IView {
        void showImprintState(EnableImprintVo body);
        /**
         * Takes the NonageModeStateResponse body, the same type that getTeenageModeState emits.
         */
        void showNonageState(NonageModeStateResponse body);

        /**
         * Passes the AppPayListRequest back alongside its response, so both arrive in one call.
         */
        void showPayList(AppPayListRequest requestDO, AppPayListResponse response);
        void showPaySuccess();
        void showPayFailure();

        void showPayEmpty();

        void showPayCancel(String msg);
        void showPayWarning(String msg);
        void showPayConfirm();
        void showPayNotice(String msg);
        void showPayRetry(String msg);
        void hidePayLoading();
        void showPayLoading();

        void showPayError(String msg);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<AppPayListResponse>> getAppPayList(AppPayListRequest request);
        Observable<BaseResponse<EnableImprintVo>> enableImprint(EnableImprintRequest request);
        Observable<BaseResponse<NonageModeStateResponse>> getTeenageModeState();
    }

    interface BaseView extends IPresenter {}
}
