/*
 * Declares view callbacks for a family detail page: a numeric status with a message, the
 * FamilyDetailResponse, and a loaded signal.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FamilyDetailResponse;

public interface FamilyDetailContract {
    interface View2 extends BaseView {
        void showFamilyStatus(int status, String message);

        void showFamilyDetail(FamilyDetailResponse result);

        void onFamilyDetailLoaded();
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
