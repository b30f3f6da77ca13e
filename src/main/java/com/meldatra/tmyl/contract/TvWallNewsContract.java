/*
 * Combines a TV wall news feed, hundred-response items and a recommendation list in one screen
 * contract, with refresh, empty, error and paging feedback on the view.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.bean.vo.RecommendListResponse;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;

public interface TvWallNewsContract {

    interface View2 extends IView{
        void showTvWallNews(TvWallNewsRecordsResponse res);
        /**
         * isRefresh accompanies each HundredResponseVO so the view can reset or extend that
         * section.
         */
        void showHundredResponse(HundredResponseVO hundredResponseVO,boolean isRefresh);
        void showRecommendList(RecommendListResponse res, boolean isLoadMore);
        void showEmptyState();
        void showErrorState();
        void setRefreshing(boolean refreshing);
        void showWarning(String warning);
        void showInfoMessage(String infoMessage);
        void showErrorMessage(String errorMessage);
        void showPageState(boolean hasMore, int page);
    }

    interface Presenter extends IPresenter {
    }

    /**
     * Base declares five operations: loading the home list, consuming a TV wall item, loading
     * hundred responses, sending an accost request and blocking a user by id.
     */
    interface Base extends BasePresenter{
        void loadHomeList(boolean refresh);

        void consumeTvWallItem();

        void loadHundred(HundredResponsesRequest request, boolean refresh);

        void loadAccostFemale(AccostRequest request, int position);

        void addBlockedUser(String id);
    }
}
