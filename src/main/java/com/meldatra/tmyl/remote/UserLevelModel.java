package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.UserLevelVO;

import io.reactivex.Observable;

/**
 * SAPI calls of UserLevelPresenter.
 */
public class UserLevelModel extends BaseRepo {
    public Observable<BaseResponse<UserLevelVO>> getUserLevel() {
        return api.getUserLevel();
    }
}
