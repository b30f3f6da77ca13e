/*
 * Couples the view of a paged recommendation list with a Base presenter that loads pages, sends an
 * accost request and blocks a user.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.vo.RecommendListResponse;
import com.meldatra.tmyl.bean.request.AccostRequest;

public interface RecommendListContract {
    interface View2 extends IView{
        void showRecommendList(RecommendListResponse res, boolean isLoadMore);
        void showEmptyState();
        void showErrorState();
        void showInfoMessage(String infoMessage);
        void showErrorMessage(String errorMessage);
        /**
         * The page number and hasMore come separately from the list, so the view can track paging
         * state on its own.
         */
        void showPageState(boolean hasMore, int page);
    }

    interface Presenter extends IPresenter {
    }

    interface Base extends BasePresenter{
        void loadHomeList(boolean refresh);

        void loadAccostFemale(AccostRequest request, int position);

        void addBlockedUser(String id);
    }
}
