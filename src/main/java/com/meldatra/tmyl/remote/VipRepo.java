package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.ListVipsResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of VipPresenter.
 */
public class VipRepo extends BaseRepo {
    public Observable<BaseResponse<ListVipsResponse>> getiVipPageData() {
        return api.getiVipPageData();
    }
}
