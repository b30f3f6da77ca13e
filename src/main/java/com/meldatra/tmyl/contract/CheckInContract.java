/*
 * Ties a check-in view to a Presenter, an IModel subtype, with two Observable calls: one fetches
 * the task center list and one performs the check-in. The view gets separate success, empty and
 * error callbacks for check-ins and for tasks. BaseView adds nothing to IPresenter.
 */
package com.meldatra.tmyl.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.TaskResponse;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;

public interface CheckInContract {

    interface View2 extends IView {
        /**
         * Carries the BaseQuickAdapter and the row position alongside the CheckInResponse, not
         * just the body.
         */
        void showCheckInItem(BaseQuickAdapter baseQuickAdapter, int position, CheckInResponse body);
        void showTask(TaskResponse response);
        void showCheckInEmpty();
        void showTaskEmpty();

        void showCheckInError(String errorMessage);
        void showTaskError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<TaskResponse>> getTaskCenterList();
        Observable<BaseResponse<CheckInResponse>> checkInClick();
    }

    interface BaseView extends IPresenter {}
}
