/*
 * Declares view callbacks for a VIP list: the ListVipsResponse, a refreshed signal and an error
 * message.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.ListVipsResponse;

public interface ListVipsContract {
    interface View2 extends BaseView {
        void showVipList(ListVipsResponse result);

        void onVipListRefreshed();

        void showVipError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
