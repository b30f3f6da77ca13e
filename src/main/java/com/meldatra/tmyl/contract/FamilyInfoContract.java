/*
 * Declares view callbacks for loading and updating a family's information. Loading and updating
 * each have a response display, a completion signal and an error message. Model and Presenter add
 * nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FamilyInformationResponse;
import com.meldatra.tmyl.bean.response.UpdateFamilyResponse;

public interface FamilyInfoContract {
    interface View2 extends BaseView {
        void showFamilyInfo(FamilyInformationResponse result);

        void showFamilyUpdate(UpdateFamilyResponse result);

        void onFamilyInfoLoaded();

        void onFamilyUpdated();

        void showFamilyInfoError(String message);

        void showFamilyUpdateError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
