/*
 * Team level contract. Presenter, an IModel subtype, fetches a TeamLevelResponse through a
 * no-argument call returning an Observable of a BaseResponse. The view shows it or an empty or
 * error state. BaseView is empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.TeamLevelResponse;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;

public interface TeamLevelContract {

    interface View2 extends IView {
        void showTeamLevel(TeamLevelResponse response);
        void showTeamLevelEmpty();

        void showTeamLevelError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<TeamLevelResponse>> getTeamLevel();
    }

    interface BaseView extends IPresenter {}
}
