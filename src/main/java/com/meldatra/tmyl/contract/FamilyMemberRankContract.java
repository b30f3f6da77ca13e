/*
 * Declares view callbacks for a family's member ranking: each FamilyDetailMemberRankResponse
 * arrives with a refresh flag, followed by a loaded signal or an error.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FamilyDetailMemberRankResponse;

public interface FamilyMemberRankContract {
    interface View2 extends BaseView {
        void showMemberRank(FamilyDetailMemberRankResponse result, boolean isRefresh);

        void onMemberRankLoaded();

        void showMemberRankError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
