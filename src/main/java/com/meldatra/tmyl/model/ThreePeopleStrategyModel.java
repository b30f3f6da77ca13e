package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of ThreePeopleStrategyPresenter.
 */
public class ThreePeopleStrategyModel extends BaseRepo {
    public Observable<BaseResponse<InteractiveStrategyVO>> threePeopleLiveStrategy() {
        return api.threePeopleLiveStrategy();
    }
}
