package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.MyLevelResponse;

import io.b.j_2;

/**
 * SAPI calls of MyLevelPresenter.
 */
public class MyLevelApi extends BaseRepo {
    public j_2<BaseResponse<MyLevelResponse>> getMyLevel() {
        return api.getMyLevel();
    }
}
