/*
 * Group member callbacks: showMemberList passes the isInit flag, a list of MemberListVO and the
 * GroupMemberListResponse together, and onLoadEnd or showError follows. Presenter and
 * GroupMemberContract stay empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.GroupMemberListResponse;
import com.meldatra.tmyl.bean.vo.MemberListVO;

import java.util.List;

public interface GroupMemberListContract {
    interface Presenter extends BaseModel {
    }

    interface GroupMemberView extends BaseView {
        void showMemberList(boolean isInit, List<MemberListVO> list, GroupMemberListResponse response);

        void onLoadEnd();

        void showError(String error);
    }

    interface GroupMemberContract extends BasePresenter {
    }
}
