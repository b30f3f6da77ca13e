/*
 * Callbacks for inviting people into a family, in two shapes. View2 has show-prefixed names with
 * load start and end. InvitationPeopleView has start, success and failed reports for the list and
 * for joining. Presenter and ViewBase declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.InvitationFriendJoinFamilyRequest;
import com.meldatra.tmyl.bean.response.InvitationPeopleListResponse;

public interface InvitationPeopleContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void showJoinResult(String str, int i);

        /**
         * The joined flag is a boxed Boolean, so it may be null as well as true or false; the
         * request, not a response, is what comes back.
         */
        void showJoinFamilyResult(InvitationFriendJoinFamilyRequest response, Boolean isJoinFamily);

        void showInvitationPeople(boolean isInit, InvitationPeopleListResponse response);

        void onLoadStart();

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }

    /** What the presenter reports to. */
    interface InvitationPeopleView extends BaseView {
        void onInvitationPeopleStart();

        void onInvitationPeopleSuccess(boolean isRefresh, InvitationPeopleListResponse response);

        /**
         * Failure here carries an int code beside the message, which View2.showError does not.
         */
        void onInvitationPeopleFailed(String message, int code);

        void onJoinFamilyStart();

        void onJoinFamilySuccess(InvitationFriendJoinFamilyRequest request, Boolean joined);

        void onJoinFamilyFailed(String message);
    }
}
