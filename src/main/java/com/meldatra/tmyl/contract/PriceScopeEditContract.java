/*
 * Video price scope contract. Presenter, an IModel subtype, fetches the video price scope and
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

public interface PriceScopeEditContract {

    interface View2 extends IView {
        /**
         * Takes the same PriceScopeResponse type that PriceScopeContract's view receives.
         */
        void showPriceEditResult(PriceScopeResponse response);
        void showPriceEditLoading();

        void showPriceEditEmpty();

        void hidePriceEditLoading();

        void showPriceEditError(String errorMessage);

        void showPriceEditWarning(String warningMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<PriceScopeResponse>> getVideoPriceScope();
        Observable<BaseResponse<Object>> updateVideoPrice(UpdatePriceRequest request);
    }

    interface BaseView extends IPresenter {}
}
