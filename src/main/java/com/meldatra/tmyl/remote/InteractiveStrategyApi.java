package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;

import io.b.j_2;

/**
 * SAPI calls of InteractiveStrategyPresenter.
 */
public class InteractiveStrategyApi extends BaseRepo {
    public j_2<BaseResponse<InteractiveStrategyVO>> interactiveStrategy() {
        return api.interactiveStrategy();
    }
}
