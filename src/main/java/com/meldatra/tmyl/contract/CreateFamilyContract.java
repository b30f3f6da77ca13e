/*
 * Declares view callbacks for creating a family: the CreateFamilyResponse result, a completion
 * signal and an error message. Model and Presenter add nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.CreateFamilyResponse;

public interface CreateFamilyContract {
    interface View2 extends BaseView {
        void showCreateFamily(CreateFamilyResponse result);

        void onCreateFamilyDone();

        void showCreateFamilyError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
