/*
 * Callbacks for a paged screen whose results come as CloseHundredResponsesVo, framed by
 * onLoadStart and onLoadEnd. showCloseHundred and showCloseHundredMore take the same type, so the
 * method called, not the argument, separates the two deliveries. Presenter and
 * HundredResponsesContract add nothing to their bases.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.CloseHundredResponsesVo;

public interface CloseHundredContract {
    interface Presenter extends BaseModel {
    }

    interface HundredResponsesView extends BaseView {
        void showCloseHundred(CloseHundredResponsesVo vo);

        void onLoadStart();

        void onLoadEnd();

        void showCloseHundredMore(CloseHundredResponsesVo vo);

        void showError(String error);

        void showToast(String error);
    }

    interface HundredResponsesContract extends BasePresenter {
    }
}
