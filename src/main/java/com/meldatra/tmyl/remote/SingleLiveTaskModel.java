/*
 * Fetches the single live task data, a SingleLiveTaskVO, through the api field from SimpleRepo,
 * with no request parameters.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.vo.SingleLiveTaskVO;
import com.meldatra.tmyl.contract.SingleLiveTaskContract;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class SingleLiveTaskModel extends SimpleRepo implements SingleLiveTaskContract.Presenter {

    @Override
    public Observable<BaseResponse<SingleLiveTaskVO>> singleLiveTask() {
        return api.singleLiveTask();
    }
}
