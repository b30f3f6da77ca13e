/*
 * Declares two paged lists on a member's detail tabs: dedications and violations. Both presenter
 * loads take a DedicationRequest with a refresh flag. The view receives each response with that
 * flag, a loaded signal or an error.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.bean.BaseResponse;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.DedicationRequest;
import com.meldatra.tmyl.bean.response.DedicationResponse;
import com.meldatra.tmyl.bean.response.ViolationResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface DiscipleDetailsTabContract {
    interface View2 extends BaseView {
        void showDedicationList(DedicationResponse result, boolean refresh);

        void showViolationList(ViolationResponse result, boolean refresh);

        void onDedicationLoaded();

        void onViolationLoaded();

        void showDedicationError(String message);

        void showViolationError(String message);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<DedicationResponse>> getDedicationList(@Body DedicationRequest request);
    }

    interface Presenter extends BasePresenter {
        void loadDedications(DedicationRequest request, boolean refresh);

        /**
         * Violations also take a DedicationRequest, but the view receives them as a
         * ViolationResponse through showViolationList.
         */
        void loadViolations(DedicationRequest request, boolean refresh);
    }
}
