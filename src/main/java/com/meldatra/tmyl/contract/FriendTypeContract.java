/*
 * Callbacks for a friends screen that cover list loading, handling friend applications and
 * deletion. FriendView mixes no-op defaults, which a screen may skip, with abstract methods it
 * must implement. FriendContract and Presenter add nothing to BasePresenter and BaseModel.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.MyFriendsResponse;

public interface FriendTypeContract {
    interface Presenter extends BaseModel {
    }

    interface FriendView extends BaseView {
        default void showFriends(MyFriendsResponse response, boolean isInit) {}

        default void onLoadStart() {}

        void onLoadEnd();

        default void onLoadNoData() {}

        void showError(String error);

        void showToast(String error);

        default void showTabCount(int count) {}

        default void showFriendsPage(int count) {}

        /**
         * These, like onLoadEnd, showError and showToast, are abstract, so every FriendView
         * implementation must provide the my-friends, apply and delete callbacks even if it never
         * starts those requests.
         */
        void onMyFriendsStart();

        void onMyFriendsLoaded(MyFriendsResponse response, boolean refresh);

        void onFriendRequestFailed(String error);

        void onDealFriendApplyStart();

        void onDealFriendApplySuccess(int position);

        void onDealFriendApplyFailed(String error);

        void onDeleteFriendStart();

        void onDeleteFriendSuccess(int position);
    }

    interface FriendContract extends BasePresenter {
    }
}
