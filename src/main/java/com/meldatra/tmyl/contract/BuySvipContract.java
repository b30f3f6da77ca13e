package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.SVipResponse;
import com.meldatra.tmyl.bean.response.SVipSignResponse;

public interface BuySvipContract {
    interface IView extends BaseView {
        void showPageLoading();

        void onLoadFailed(String message);

        void bindSvipData(SVipResponse svipResponse);

        void showWaiting();

        void onOrderError(String errorMsg);

        /** Called after the free coins are received; the screen reloads. */
        void onSignSuccess();

        void showPayWaiting();

        void onCheckError(String errorMsg);

        /** The signing order of an auto-renewing SVIP. */
        void onSignResponse(SVipSignResponse result);
    }
}
