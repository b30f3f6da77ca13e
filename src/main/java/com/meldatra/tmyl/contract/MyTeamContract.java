/*
 * My-team view with success, empty and error callbacks. Presenter, an IModel subtype, has a single
 * no-argument call that returns the MyTeamResponse as an Observable of a BaseResponse. BaseView
 * adds nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.MyTeamResponse;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;

public interface MyTeamContract {

    interface View2 extends IView {
        void showMyTeam(MyTeamResponse response);
        void showMyTeamEmpty();

        void showMyTeamError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<MyTeamResponse>> getMyTeam();
    }

    interface BaseView extends IPresenter {}
}
