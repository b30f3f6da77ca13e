package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.MyGiftsResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of MyKnapsackPresenter.
 */
public class MyGiftsApi extends BaseRepo {
    public Observable<BaseResponse<MyGiftsResponse>> getMyGifts() {
        return api.getMyGifts();
    }
}
