/*
 * VIP list contract. Presenter, an IModel subtype, has one no-argument call, getiVipPageData,
 * returning a ListVipsResponse as an Observable of a BaseResponse. The view shows it or an empty
 * or error state.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.ListVipsResponse;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;

public interface VipListContract {

    interface View2 extends IView {
        void showVipList(ListVipsResponse response);
        void showVipListEmpty();

        void showVipListError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<ListVipsResponse>> getiVipPageData();
    }

    interface BaseView extends IPresenter {}
}
