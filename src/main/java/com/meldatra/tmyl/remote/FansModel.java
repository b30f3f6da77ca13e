package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.MyFansResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of FansPresenter.
 */
public class FansModel extends BaseRepo {
    public Observable<BaseResponse<MyFansResponse>> getMyFans(PagerRequest request) {
        return api.getMyFans(request);
    }
}
