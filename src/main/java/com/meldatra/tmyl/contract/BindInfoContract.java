/*
 * Specifies the view for bind information. It displays a GetBindInfoResponse and has separate
 * submitting, loading and pull-to-refresh indicators, plus error, warning and success messages.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.GetBindInfoResponse;

public interface BindInfoContract {

    interface View2 extends IView{
        void showBindInfo(GetBindInfoResponse res);
        void showSubmitting();
        void hideSubmitting();
        void showLoading();
        void hideLoading();
        /**
         * Unlike the show and hide pairs, refresh state is set through one boolean, so callers
         * must pass false to clear it.
         */
        void setRefreshing(boolean isRefreshing);
        void showErrorMessage(String errorMessage);
        void showWarning(String finalWarningMessage);
        void showSuccessMessage(String successMessage);
    }

    interface Presenter extends IPresenter {
    }

    interface Base extends BasePresenter{
    }
}
