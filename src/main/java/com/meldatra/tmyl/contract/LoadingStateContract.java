/*
 * The view interface here is named View, so inside this contract that simple name means the nested
 * interface rather than any other View type. It carries loading and error callbacks.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;

public interface LoadingStateContract {
    interface View extends IView{
        void showLoading();
        void hideLoading();
        void showErrorMessage(String errorMessage);
    }

    interface Presenter extends IPresenter{
    }

    interface Base extends BasePresenter{
    }
}
