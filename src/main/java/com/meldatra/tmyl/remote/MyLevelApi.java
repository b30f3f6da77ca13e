package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.MyLevelResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of MyLevelPresenter.
 */
public class MyLevelApi extends BaseRepo {
    public Observable<BaseResponse<MyLevelResponse>> getMyLevel() {
        return api.getMyLevel();
    }
}
