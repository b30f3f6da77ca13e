package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.comm.lib.mvp.IPresenter;
import com.meldatra.tmyl.bean.response.GroupMemberListResponse;
import com.meldatra.tmyl.bean.vo.MemberListVO;

import java.util.List;

public interface GroupMemberTypeContract {
    interface GroupMemberView extends BaseView {
        void onFamilyMembersStart();

        /** jobList holds the members with a job, sorted by role; the response's members are sorted by name. */
        void onFamilyMembersLoaded(boolean refresh, List<MemberListVO> jobList, GroupMemberListResponse response);

        void onFamilyMembersFailed(String msg);
    }

    /** Implemented by the presenter. */
    interface GroupMemberContract extends IPresenter {
    }
}
