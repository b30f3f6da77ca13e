/*
 * Hundred list view that receives hundred items and home list responses, each with an isRecommend
 * flag. It also has loading and refreshing callbacks and separate error callbacks for list
 * failures and refresh failures. The other two types are empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;

public interface HundredListContract {

    interface View2 extends IView {
        void showHundredItems(HundredResponseVO response, boolean isRecommend);
        void showHomeList(HomeListResponse response, boolean isRecommend);

        void hideHundredLoading();

        void setHundredRefreshing(boolean refresh);

        void showHundredListError(String errorMessage);

        void showHundredRefreshError(String error);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
