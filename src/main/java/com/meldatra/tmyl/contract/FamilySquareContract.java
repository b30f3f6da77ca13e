/*
 * Declares view callbacks for the family square page: the ToFamilySquareResponse, a loaded signal
 * and an error message.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.ToFamilySquareResponse;

public interface FamilySquareContract {
    interface View2 extends BaseView {
        void showFamilySquare(ToFamilySquareResponse result);

        void onFamilySquareLoaded();

        void showFamilySquareError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
