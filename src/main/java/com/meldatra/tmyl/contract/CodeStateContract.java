/*
 * Covers the view of a flow that sends and checks a code. It has distinct error callbacks for the
 * phone field, the code field and general failures.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;

public interface CodeStateContract {
    interface View2 extends IView{
        void showCodeSent();
        void showLoading();
        void showErrorMessage(String errorMessage);
        void showPhoneError(String errorMessage);
        void showCodeError(String errorMessage);
        void showSuccessMessage(String successMessage);
    }

    interface Presenter extends IPresenter{
    }

    interface Base extends BasePresenter{
    }
}
