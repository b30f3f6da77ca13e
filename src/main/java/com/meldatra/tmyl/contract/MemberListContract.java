/*
 * Member list contract. BaseView declares a loader, and Presenter, an IModel subtype, fetches a
 * MemberListResponse for a MemberListRequest as an Observable. The view receives the list with a
 * refresh flag, or an empty or error callback.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.MemberListResponse;
import com.meldatra.tmyl.bean.emums.Gender;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.MemberListRequest;

public interface MemberListContract {

    interface View2 extends IView {
        void showMemberList(MemberListResponse response, boolean isRefresh);
        void showMemberListEmpty();

        void showMemberListError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<MemberListResponse>> getMemberList(MemberListRequest request);
    }

    interface BaseView extends IPresenter {
        /**
         * Takes an index, a clan id, a Gender and a refresh flag as separate arguments rather than
         * the MemberListRequest that getMemberList expects.
         */
        void loadMemberList(int index, String clanId, Gender gender, boolean refresh);
    }
}
