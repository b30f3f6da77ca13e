/*
 * Declares view callbacks for a family week star list that refreshes or pages. The view gets
 * loaded and refreshed signals and an error or warning message. View adds nothing to View2.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FamilyListWeekStarResponse;

public interface FamilyWeekStarContract {
    interface View extends View2 {
    }

    interface View2 extends BaseView {
        void showWeekStarList(FamilyListWeekStarResponse result, boolean isRefresh);

        void onWeekStarLoaded();

        void onWeekStarRefreshed();

        /**
         * Takes a view id and an untyped tag, leaving the implementation to interpret the tag.
         */
        void showWeekStarItem(int viewId, Object tag);

        void showWeekStarError(String message);

        void showWeekStarWarning(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
