/*
 * Defines a room list view that receives RoomListIncludeAdResponse pages plus a separate
 * AdvertisingVO, with empty and error states. The presenter interfaces add nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.RoomListIncludeAdResponse;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;

public interface RoomListContract2 {
    interface View2 extends IView{
        /**
         * The advertisement is delivered through its own callback, independent of the room pages.
         */
        void showAdvertising(AdvertisingVO res);
        void showRoomList(RoomListIncludeAdResponse res, boolean isLoadMore);
        void showEmptyState();
        void showErrorMessage(String errorMessage);
    }

    interface Presenter extends IPresenter{
    }


    interface Base extends BasePresenter{

    }
}
