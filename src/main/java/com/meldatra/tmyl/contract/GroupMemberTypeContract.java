package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IPresenter;
import com.meldatra.tmyl.bean.response.GroupMemberListResponse;
import com.meldatra.tmyl.bean.vo.MemberListVO;

import java.util.List;

public interface GroupMemberTypeContract {
    /** The member list screen's view (GroupMemberListContract's) under the presenter's names. */
    interface GroupMemberView extends GroupMemberListContract.GroupMemberView {
        /** The screen's onLoadEnd shows the loading; the list or showError ends it. */
        default void onFamilyMembersStart() {
            onLoadEnd();
        }

        /** jobList holds the members with a job, sorted by role; the response's members are sorted by name. */
        default void onFamilyMembersLoaded(boolean refresh, List<MemberListVO> jobList, GroupMemberListResponse response) {
            showMemberList(refresh, jobList, response);
        }

        default void onFamilyMembersFailed(String msg) {
            showError(msg);
        }
    }

    /** Implemented by the presenter. */
    interface GroupMemberContract extends IPresenter {
    }
}
