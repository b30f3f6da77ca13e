package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.response.SingleLiveConditionVO;
import com.meldatra.tmyl.contract.SingleLiveConditionContract;

import com.comm.lib.bean.BaseResponse;

import io.b.j_2;

/**
 * Uses SimpleRepo's api; no request parameters are sent.
 */
public class SingleLiveConditionModel extends SimpleRepo implements SingleLiveConditionContract.Presenter {

    @Override
    public j_2<BaseResponse<SingleLiveConditionVO>> singleLiveCondition() {
        return api.singleLiveCondition();
    }
}
