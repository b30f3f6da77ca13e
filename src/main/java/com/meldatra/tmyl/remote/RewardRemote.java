package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.InteractiveRewardVO;
import com.meldatra.tmyl.bean.vo.RewardLastWeekVO;

import io.reactivex.Observable;

/**
 * SAPI calls of RewardPresenter.
 */
public class RewardRemote extends BaseRepo {
    public Observable<BaseResponse<InteractiveRewardVO>> interactiveReward() {
        return api.interactiveReward();
    }

    public Observable<BaseResponse<RewardLastWeekVO>> rewardLastWeek() {
        return api.rewardLastWeek();
    }
}
