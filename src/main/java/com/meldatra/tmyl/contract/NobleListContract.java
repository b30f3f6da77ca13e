/*
 * Defines a view that displays a NobleListResponse, toggles refresh state through one boolean and
 * reports errors. The presenter interfaces only inherit.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.NobleListResponse;

public interface NobleListContract {
    interface View2 extends IView{
        void showNobleList(NobleListResponse res);
        void setRefreshing(boolean isRefreshing);
        void showErrorMessage(String errorMessage);
    }

    interface Presenter extends IPresenter{
    }

    interface Base extends BasePresenter{

    }
}
