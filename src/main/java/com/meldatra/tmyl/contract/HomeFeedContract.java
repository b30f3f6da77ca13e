/*
 * A home feed view receives home list, hundred and TV wall results, with loading, refreshing and
 * list and hundred error callbacks. Presenter, an IModel subtype, is empty. BaseView declares
 * loaders with refresh flags, a TV wall item step and a way to add a blocked user by id.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;

public interface HomeFeedContract {

    interface View2 extends IView {
        /**
         * Both list callbacks take an isRecommend flag alongside the response.
         */
        void showFeedHomeList(HomeListResponse response, boolean isRecommend);
        void showFeedHundred(HundredResponseVO response, boolean isRecommend);
        void showFeedTvWall(TvWallNewsRecordsResponse response);

        void hideFeedLoading();

        void setFeedRefreshing(boolean refresh);

        void showFeedListError(String errorMessage);

        void showFeedHundredError(String errorMessage);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {
        void loadHomeList(boolean refresh);

        void consumeTvWallItem();

        void loadTvWallNews();

        void loadHundred(HundredResponsesRequest request, boolean refresh);

        void addBlockedUser(String id);
    }
}
