package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponseV3;

import java.util.List;

public interface FateContract {
    /**
     * Shared by the fate gift screen (gift pages and sending) and the V3 fate user list; each
     * overrides the callbacks of its own flow.
     */
    interface FateView extends BaseView {
        void onLoadStart();

        default void onLoadError(String message) {
        }

        default void onLoadSuccess(List<List<GiftListResponse>> pages) {
        }

        default void onSendStart() {
        }

        default void onSendSuccess() {
        }

        default void onSendError(String message) {
        }

        default void onLoadFailed(String errMsg) {
        }

        default void onLoadSuccess(ListHomeWithFilterResponseV3 response, boolean isRefresh) {
        }
    }

    interface View extends BaseView {
        void onLoadUsersStart();

        void onLoadUsersFailed(String msg);

        void onLoadUsersSuccess(ListHomeWithFilterResponse response, boolean refresh);
    }
}
