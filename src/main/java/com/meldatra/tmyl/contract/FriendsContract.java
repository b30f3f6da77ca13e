package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.MyFollowResponse;

public interface FriendsContract {
    interface IView extends BaseView {
        void onFriendsLoading();

        void onFriendsFailed(String msg);

        void onFriendsLoaded(MyFollowResponse data, boolean refresh);
    }
}
