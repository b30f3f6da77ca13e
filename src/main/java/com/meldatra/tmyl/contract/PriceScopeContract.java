/*
 * Voice price scope contract. Presenter, an IModel subtype, fetches the voice price scope and
 * submits an UpdatePriceRequest, each as an Observable of a BaseResponse. The view has result,
 * loading, empty, hide, error and warning callbacks.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.PriceScopeResponse;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.UpdatePriceRequest;

public interface PriceScopeContract {

    interface View2 extends IView {
        void showPriceScope(PriceScopeResponse response);
        void showPriceScopeLoading();

        void showPriceScopeEmpty();

        void hidePriceScopeLoading();

        void showPriceScopeError(String errorMessage);
        void showPriceScopeWarning(String warningMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<PriceScopeResponse>> getVoicePriceScope();
        /**
         * The update reply carries an untyped Object body; the view reports warnings through a
         * callback separate from errors.
         */
        Observable<BaseResponse<Object>> updateVoicePrice(UpdatePriceRequest request);
    }

    interface BaseView extends IPresenter {}
}
