/*
 * Declares view callbacks for a paged clan list. The view is told which page to use and whether it
 * is a refresh. It then receives each ClansListResponse with the same refresh flag and hears when
 * loading or refreshing finishes or fails.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.ClansListResponse;

public interface ClanListContract {
    interface View extends BaseView {
        /**
         * The isRefresh flag here and in showClanList lets the view replace its list on a refresh
         * and append on a later page.
         */
        void setClanPage(int page, boolean isRefresh);

        void showClanList(ClansListResponse result, boolean isRefresh);

        void onClanListLoaded();

        void onClanListRefreshed();

        void showClanListError(String message);

        void showClanListWarning(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
