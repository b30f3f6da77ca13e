/*
 * Report contract. The view has show and hide loading and an error callback, and Presenter is an
 * empty IModel subtype. BaseView supplies the reason list and a default media list, and submits a
 * ReportRequest together with a media list.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.other.ReportReasonBean;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.request.ReportRequest;
import java.util.List;

public interface ReportContract {

    interface View2 extends IView {
        void showReportLoading();

        void hideReportLoading();

        void reportError(String msg);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {
        List<ReportReasonBean> getReportReasons();

        List<MediaChoseBean> createDefaultMediaList();

        void submitReport(ReportRequest request, List<MediaChoseBean> mediaList);
    }
}
