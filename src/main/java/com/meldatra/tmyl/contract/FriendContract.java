package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.MyFollowResponse;

public interface FriendContract {
    interface FriendView extends BaseView {
        void onLoadStart();

        void onLoadError(String message);

        void onFriendsLoaded(MyFollowResponse response, boolean refresh);
    }
}
