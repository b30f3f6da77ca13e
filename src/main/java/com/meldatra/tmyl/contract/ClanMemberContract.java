/*
 * Declares view callbacks for a paged clan member list. The view is given the page and a refresh
 * flag and receives each ClanMemberResponse with that flag. It is told when loading or refreshing
 * finishes, or of an error or warning.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.ClanMemberResponse;

public interface ClanMemberContract {
    interface View extends BaseView {
        void setMemberPage(int page, boolean isRefresh);

        void showClanMembers(ClanMemberResponse result, boolean isRefresh);

        void onMemberListLoaded();

        void onMemberListRefreshed();

        void showMemberListError(String message);

        void showMemberListWarning(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
