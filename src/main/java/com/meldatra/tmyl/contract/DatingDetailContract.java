package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.DatingDetailBean;
import com.meldatra.tmyl.bean.response.GiftListResponse;

import java.util.List;

public interface DatingDetailContract {
    interface IView extends BaseView {
        void onDetailLoading();

        void onDetailError(String msg);

        void onDetailSuccess(DatingDetailBean data);

        void onCancelApplyStart();

        void onCancelApplyError(String msg);

        void onCancelApplySuccess();

        void onGiftListStart();

        void onGiftListError(String msg);

        void onGiftListSuccess(List<GiftListResponse> giftList);

        void onSendGiftStart();

        void onSendGiftError(String msg);

        /** false: the server refused the gift for lack of coins. */
        void onSendGiftResult(Boolean succ);
    }
}
