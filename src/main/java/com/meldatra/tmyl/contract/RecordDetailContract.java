/*
 * Declares an income record detail list. The presenter loads by income group and detail type with
 * a refresh flag. The view receives each RecordDetailResponse with that flag, a loaded signal or
 * an error.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.RecordDetailResponse;
import com.meldatra.tmyl.bean.emums.IncomeGroup;
import com.meldatra.tmyl.bean.emums.RecordDetailType;

public interface RecordDetailContract {
    interface View2 extends BaseView {
        void showRecordDetail(RecordDetailResponse result, boolean isRefresh);

        void onRecordDetailLoaded();

        void showRecordDetailError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
        /**
         * The two enums together select which records load, and refresh tells the view whether to
         * replace or extend its list.
         */
        void loadIncomeDetail(IncomeGroup incomeGroup, RecordDetailType recordDetailType, boolean refresh);
    }
}
