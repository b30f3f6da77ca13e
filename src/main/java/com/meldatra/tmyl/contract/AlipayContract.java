/*
 * Defines what a payment screen must display: an outcome typed by AlipayResult.AlipayType plus
 * extra text, loading and submitting indicators, an empty state, and five kinds of message.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.request.AlipayResult;

public interface AlipayContract {

    interface View2 extends IView{
        /**
         * The extra string travels with the result type, so a single callback carries both the
         * outcome and its accompanying text.
         */
        void showAlipayResult(AlipayResult.AlipayType type,String extra);

        void showLoading();
        void hideLoading();
        void showSubmitting();
        void hideSubmitting();
        void showEmptyState();
        void showWarning(String warningMessage);
        void showErrorMessage(String errorMessage);
        void showSuccessMessage(String successMessage);
        void showInfoMessage(String infoMessage);
        void showNoticeMessage(String noticeMessage);
    }

    interface Presenter extends IPresenter{
    }

    interface Base extends BasePresenter{

    }
}
