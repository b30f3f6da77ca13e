/*
 * Room list contract. The view receives a RoomListResponse with isRefresh, or an empty or error
 * callback. Presenter, an IModel subtype, has one Observable fetch. BaseView adds nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.bean.BaseResponse;
import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;

import io.reactivex.Observable;

public interface RoomListContract {

    interface View2 extends IView {
        /**
         * This View2 is also the parent of CheckInListContract.View2, so any change to these
         * callbacks reaches that view as well.
         */
        void showRoomList(RoomListResponse response, boolean isRefresh);
        void showRoomListEmpty();

        void showRoomListError(String errorMessage);
    }

    interface Presenter extends IModel {
        /**
         * Returns the response wrapped in BaseResponse inside Observable rather than delivering it by
         * callback.
         */
        Observable<BaseResponse<RoomListResponse>> getRoomList(RoomListRequest requestDO);
    }

    interface BaseView extends IPresenter {}
}
