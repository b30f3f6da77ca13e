/*
 * The check-in list view inherits every room-list callback from RoomListContract.View2 and adds
 * its own on top. BaseView declares checkIn, and Presenter, an IModel subtype, is empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.meldatra.tmyl.bean.response.CheckInResponse;

public interface CheckInListContract {

    interface View2 extends RoomListContract.View2 {
        void showCheckInList(CheckInResponse response);
        void showCheckInListEmpty();

        void showCheckInListError(String errorMessage);
    }

    interface Presenter extends IModel {
    }

    interface BaseView extends IPresenter {
        void checkIn();
    }
}
