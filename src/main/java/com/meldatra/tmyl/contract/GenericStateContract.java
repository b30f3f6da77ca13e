/*
 * Pairs a loading show and hide callback and an error message callback with presenter interfaces
 * that declare nothing of their own.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;

public interface GenericStateContract {
    interface View2 extends IView{
        void showLoading();
        void hideLoading();
        void showErrorMessage(String errorMessage);
    }

    interface Presenter extends IPresenter{
    }

    interface Base extends BasePresenter{

    }
}
