/*
 * Declares view callbacks for a family member list and for giving something to a member. Listing
 * and giving each have a result display, a completion signal and an error message.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FamilyMemberListResponse;
import com.meldatra.tmyl.bean.response.GiveFamilyMemberResponse;

public interface FamilyMemberListContract {
    interface View2 extends BaseView {
        void showFamilyMembers(FamilyMemberListResponse result);

        void showGiveMemberResult(GiveFamilyMemberResponse result);

        void onGiveMemberDone();

        void onFamilyMembersLoaded();

        void showFamilyMembersError(String message);

        void showGiveMemberError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
