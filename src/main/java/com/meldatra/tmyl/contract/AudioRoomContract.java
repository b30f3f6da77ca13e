package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.GiftListResponse;

import java.util.List;

public interface AudioRoomContract {
    interface RoomView extends BaseView {
        void showLoading();

        void onGiftListError(String message);

        /** cardId and name are the receiver the gift dialog opens on. */
        void showGiftDialog(List<GiftListResponse> gifts, String cardId, String name);

        void onToastError(String message);
    }
}
