/*
 * Names the view callbacks of a verification step, from sending a code through to confirming it,
 * with loading and message feedback. The presenter types are empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;

public interface CodeVerifyContract {
    interface View2 extends IView{
        void showLoading();
        void hideLoading();
        void showCodeSent();
        void showVerified();
        void showErrorMessage(String errorMessage);
        void showInfoMessage(String infoMessage);
    }

    interface Presenter extends IPresenter{
    }

    interface Base extends BasePresenter{
    }
}
