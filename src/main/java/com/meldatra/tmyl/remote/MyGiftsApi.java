package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.MyGiftsResponse;

import io.b.j_2;

/**
 * SAPI calls of MyKnapsackPresenter.
 */
public class MyGiftsApi extends BaseRepo {
    public j_2<BaseResponse<MyGiftsResponse>> getMyGifts() {
        return api.getMyGifts();
    }
}
