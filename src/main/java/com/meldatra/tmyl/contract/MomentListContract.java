/*
 * Moment list view that takes a MomentBean list with an isRefresh flag, a count and an empty
 * state, plus separate general and refresh error callbacks. Presenter and BaseView are empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.MomentBean;

import java.util.List;

public interface MomentListContract {

    interface View2 extends IView {
        void showMomentList(List<MomentBean> momentList, boolean isRefresh);
        void showMomentEmpty();

        void showMomentCount(int size);

        void showMomentError(String errorMessage);
        void showMomentRefreshError(String error);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
