/*
 * Declares a paged talent coin record list. The presenter loads from a TalentCoinRecordRequest
 * with a refresh flag. The view receives each response with that flag, a loaded signal or an
 * error.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.TalentCoinRecordResponse;
import com.meldatra.tmyl.bean.request.TalentCoinRecordRequest;

public interface TalentCoinRecordContract {
    interface View2 extends BaseView {
        void showCoinRecords(TalentCoinRecordResponse result, boolean isRefresh);

        void onCoinRecordsLoaded();

        void showCoinRecordError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
        void loadRecords(TalentCoinRecordRequest request, boolean refresh);
    }
}
