package com.meldatra.tmyl.contract;

import android.view.View;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;
import com.meldatra.tmyl.bean.response.GiftListResponse;

import java.util.List;

public interface ChatContract {
    interface ChatView extends BaseView {
        void showLoading();

        void onRequestFailed(String message);

        /** isFirstEnter: the conversation was just opened, not refreshed after a send. */
        void onBeforeChatInfo(BeforeChatInfoResponse response, boolean isFirstEnter);

        /** dialogType is the server's refusal code; 3 closes the conversation. */
        void showConfirmDialog(int dialogType, String content);

        /** The gift entry stays locked while the gift list loads. */
        void lockView(View view);

        void showGiftList(View view, List<GiftListResponse> gifts);

        void onGiftSendError(View view, String error);

        void onGiftSent();
    }
}
