package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.InviteFriendHomeResponse;

public interface InviteFriendHomeContract {
    interface Presenter extends BaseModel {
    }

    /**
     * This View2 is a different type from the other contracts' View2, so always qualify it with
     * InviteFriendHomeContract.
     */
    interface View2 extends BaseView {
        void showInviteFriendHome(InviteFriendHomeResponse response);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }

    /** What the presenter reports to. */
    interface InviteFriendHomeView extends BaseView {
        void onInviteFriendDataStart();

        void onInviteFriendDataSuccess(InviteFriendHomeResponse response);

        void onInviteFriendDataFailed(String message);
    }
}
