package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.GiftListResponse;

import java.util.List;

public interface DatingApplyContract {
    interface IView extends BaseView {
        void onGiftListStart();

        void onGiftListError(String msg);

        /** The gifts in banner pages. */
        void onGiftListSuccess(List<List<GiftListResponse>> groups);

        void onSendGiftStart();

        void onSendGiftError(String msg);

        void onSendGiftSuccess();
    }
}
