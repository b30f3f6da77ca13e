/*
 * Serves CheckInContract.Presenter: getTaskCenterList loads the task list and checkInClick sends a
 * check-in. Both take no parameters and go through one SAPI created with the repo.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.TaskResponse;
import com.meldatra.tmyl.contract.CheckInContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class TaskCenterRepo implements CheckInContract.Presenter {

    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    @Override
    public Observable<BaseResponse<TaskResponse>> getTaskCenterList() {
        return api.getTaskCenterList();
    }

    @Override
    public Observable<BaseResponse<CheckInResponse>> checkInClick() {
        return api.checkInClick();
    }
}
