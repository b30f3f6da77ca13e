package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.ListVipsResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of VipPresenter2.
 */
public class VipRemote extends BaseRepo {
    public Observable<BaseResponse<ListVipsResponse>> getSVIPPageData() {
        return api.getSVIPPageData();
    }
}
