package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.LiveResponse;
import com.meldatra.tmyl.bean.response.RoomListResponse;

public interface AudioRoomListContract {
    interface View extends BaseView {
        void onLoadRoomListStart();

        void onLoadRoomListFail(String msg);

        void onLoadRoomListSuccess(boolean isFresh, RoomListResponse dataList);

        void onFollowStart();

        void onFollowFail(String msg);

        /** isain: the anchor is followed now. */
        void onFollowSuccess(boolean isain);

        void onLoadLiveFail(String msg);

        void onLoadLiveSuccess(LiveResponse dataList);
    }
}
