package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.InteractiveRewardVO;
import com.meldatra.tmyl.bean.vo.RewardLastWeekVO;

import io.b.j_2;

/**
 * SAPI calls of RewardPresenter.
 */
public class RewardRemote extends BaseRepo {
    public j_2<BaseResponse<InteractiveRewardVO>> interactiveReward() {
        return api.interactiveReward();
    }

    public j_2<BaseResponse<RewardLastWeekVO>> rewardLastWeek() {
        return api.rewardLastWeek();
    }
}
