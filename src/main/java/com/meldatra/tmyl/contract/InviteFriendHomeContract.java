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
}
