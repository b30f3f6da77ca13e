/*
 * Gift rank contract. BaseView declares loadGiftRank, taking a GiftRankRequest and a refresh flag.
 * Presenter, an IModel subtype, declares getGiftRank, which returns the ranking as an Observable
 * of a BaseResponse. The view receives the ranking with an isRefresh flag, or an empty or error
 * callback.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.GiftRankResponse;
import com.meldatra.tmyl.bean.request.GiftRankRequest;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;

public interface GiftRankContract {

    interface View2 extends IView {
        void showGiftRank(GiftRankResponse response, boolean isRefresh);
        void showGiftRankEmpty();

        void showGiftRankError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<GiftRankResponse>> getGiftRank(GiftRankRequest request);
    }

    interface BaseView extends IPresenter {
        void loadGiftRank(GiftRankRequest request, boolean refresh);
    }
}
