/*
 * Moment detail view. It receives a MomentBean list with an isRefresh flag, a count, and loading
 * and empty states, plus three error callbacks for general, load and refresh failures. Presenter
 * and BaseView declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.MomentBean;

import java.util.List;

public interface MomentDetailContract2 {

    interface View2 extends IView {
        void showDetailMoments(List<MomentBean> momentList, boolean isRefresh);
        void showDetailLoading();
        void showDetailEmpty();

        void showDetailCount(int size);

        void showDetailError(String errorMessage);

        void showDetailLoadError(String errorMessage);

        void showDetailRefreshError(String error);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
