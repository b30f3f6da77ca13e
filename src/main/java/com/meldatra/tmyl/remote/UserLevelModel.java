package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.UserLevelVO;

import io.b.j_2;

/**
 * SAPI calls of UserLevelPresenter.
 */
public class UserLevelModel extends BaseRepo {
    public j_2<BaseResponse<UserLevelVO>> getUserLevel() {
        return api.getUserLevel();
    }
}
