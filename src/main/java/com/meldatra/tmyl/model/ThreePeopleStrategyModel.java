package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * SAPI calls of ThreePeopleStrategyPresenter.
 */
public class ThreePeopleStrategyModel extends BaseRepo {
    public j_2<BaseResponse<InteractiveStrategyVO>> threePeopleLiveStrategy() {
        return api.threePeopleLiveStrategy();
    }
}
