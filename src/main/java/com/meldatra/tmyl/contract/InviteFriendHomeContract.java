/*
 * Invite-friend home callbacks in two layers. InviteFriendHomeView declares start, success and
 * failed reports. View2 extends it with screen-named methods and with defaults that forward each
 * report to them, so a screen that implements View2 satisfies InviteFriendHomeView without further
 * code.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.InviteFriendHomeResponse;

public interface InviteFriendHomeContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView, InviteFriendHomeView {
        void showInviteFriendHome(InviteFriendHomeResponse response);

        void onLoadEnd();

        void showError(String error);

        /** The screen takes the presenter's reports under its own names (its onLoadEnd shows the loading). */
        @Override
        default void onInviteFriendDataStart() {
            // Success and failure forward without calling onLoadEnd, so onLoadEnd runs once per
            // load, when it starts.
            onLoadEnd();
        }

        @Override
        default void onInviteFriendDataSuccess(InviteFriendHomeResponse response) {
            showInviteFriendHome(response);
        }

        @Override
        default void onInviteFriendDataFailed(String message) {
            showError(message);
        }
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
