/*
 * Declares view callbacks for a paged family list: each FamilyListResponse arrives with a refresh
 * flag, then a loaded signal or an error.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FamilyListResponse;

public interface FamilyListContract {
    interface View2 extends BaseView {
        /**
         * The refresh flag comes before the result here, the reverse of most list callbacks in
         * these contracts.
         */
        void showFamilyList(boolean isRefresh, FamilyListResponse result);

        void onFamilyListLoaded();

        void showFamilyListError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
