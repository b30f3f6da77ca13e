package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;

import io.reactivex.Observable;

/**
 * SAPI calls of InteractiveStrategyPresenter.
 */
public class InteractiveStrategyApi extends BaseRepo {
    public Observable<BaseResponse<InteractiveStrategyVO>> interactiveStrategy() {
        return api.interactiveStrategy();
    }
}
