package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.DurationSubsidyTaskVO;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of DurationSubsidyTaskPresenter.
 */
public class DurationSubsidyTaskModel extends BaseRepo {
    public Observable<BaseResponse<DurationSubsidyTaskVO>> getFindDurationSubsidy() {
        return api.getFindDurationSubsidy();
    }
}
