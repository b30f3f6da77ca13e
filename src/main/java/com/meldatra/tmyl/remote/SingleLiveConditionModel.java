/*
 * Queries the single live condition through the SimpleRepo api field. It takes no parameters and
 * returns the Observable for the presenter to subscribe to.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.response.SingleLiveConditionVO;
import com.meldatra.tmyl.contract.SingleLiveConditionContract;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class SingleLiveConditionModel extends SimpleRepo implements SingleLiveConditionContract.Presenter {

    @Override
    public Observable<BaseResponse<SingleLiveConditionVO>> singleLiveCondition() {
        return api.singleLiveCondition();
    }
}
