/*
 * Callbacks for one moment's detail. View2 shows the MomentBean, an update to it and a PraiseBean
 * result. It has separate hooks for start, end, no data and retry, plus four message channels:
 * error, toast, warning and failure. Presenter and ViewBase add nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;

public interface MomentDetailContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void showMoment(MomentBean response);

        void showPraiseResult(PraiseBean response);

        void onLoadStart();

        void onLoadEnd();

        void onLoadNoData();

        void onLoadRetry();

        void showMomentUpdate(MomentBean response);

        void showError(String error);

        void showToast(String error);

        void showWarning(String warning);

        void showFailure(String failure);
    }

    interface ViewBase extends BasePresenter {
    }
}
