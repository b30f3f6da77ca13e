/*
 * Describes the view of a block list: pages of BlackListResponse, an empty state, a loading
 * indicator, messages and a separate count value.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.BlackListResponse;

public interface BlackListContract {

    interface View2 extends IView{
        void showBlackList(BlackListResponse res,boolean isLoadMore);
        void showEmptyState();
        void showLoading();
        void showErrorMessage(String errorMessage);
        void showInfoMessage(String infoMessage);
        /**
         * The count arrives apart from the list, so it can be shown without reading res.
         */
        void showCount(int count);
    }

    interface Presenter extends IPresenter {
    }

    interface Base extends BasePresenter{
    }
}
