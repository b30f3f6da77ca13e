package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.ExchangeTalentRewardRequest;
import com.meldatra.tmyl.bean.response.ExchangeTalentRewardResponse;
import com.meldatra.tmyl.bean.response.TalentCoinRewardResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of TalentCoinPresenter.
 */
public class TalentCoinModel extends BaseRepo {
    public Observable<BaseResponse<TalentCoinRewardResponse>> talentCoinReward() {
        return api.talentCoinReward();
    }

    public Observable<BaseResponse<ExchangeTalentRewardResponse>> exchangeTalentReward(ExchangeTalentRewardRequest request) {
        return api.exchangeTalentReward(request);
    }
}
