package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;

public interface VChatContract {
    interface VChatView extends BaseView {
        void showLoading();

        void onRequestFailed(String msg);

        /** The room just created; the screen opens it. */
        void onRoomInfoLoaded(RoomInfoResponse roomInfoResponse);
    }
}
