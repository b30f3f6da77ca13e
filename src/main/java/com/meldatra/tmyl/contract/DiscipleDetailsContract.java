/*
 * Declares how one team member's details load. The presenter's load method takes an id. The model
 * returns TeamMemberDetails wrapped in BaseResponse as an RxJava Observable, and the view gets the
 * result, a loaded signal or an error.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.bean.BaseResponse;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.TeamMemberDetails;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface DiscipleDetailsContract {
    interface View2 extends BaseView {
        void showMemberDetails(TeamMemberDetails result);

        void onMemberDetailsLoaded();

        void showMemberDetailsError(String message);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<TeamMemberDetails>> getTeamMemBerDetails(@Body String targetUid);
    }

    interface Presenter extends BasePresenter {
        void loadDiscipleDetails(String messageId);
    }
}
