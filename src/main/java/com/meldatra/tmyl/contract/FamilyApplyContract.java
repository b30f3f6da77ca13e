/*
 * Declares view callbacks for a family's join applications: a list that refreshes or pages, the
 * outcome of handling one application, completion signals, and error and warning messages.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.FamilyApplyHandleRequest;
import com.meldatra.tmyl.bean.response.FamilyApplyListResponse;

public interface FamilyApplyContract {
    interface View2 extends BaseView {
        void showApplyList(boolean isRefresh, FamilyApplyListResponse result);

        /**
         * Passes back the row index with the FamilyApplyHandleRequest that was sent and the
         * untyped response, so the view can match the outcome to its row.
         */
        void showApplyHandleResult(int index, FamilyApplyHandleRequest request, Object response);

        void onApplyHandled();

        void onApplyListLoaded();

        void showApplyError(String message);

        void showApplyWarning(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
