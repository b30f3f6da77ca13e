package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.ListVipsResponse;

import io.b.j_2;

/**
 * SAPI calls of VipPresenter2.
 */
public class VipRemote extends BaseRepo {
    public j_2<BaseResponse<ListVipsResponse>> getSVIPPageData() {
        return api.getSVIPPageData();
    }
}
