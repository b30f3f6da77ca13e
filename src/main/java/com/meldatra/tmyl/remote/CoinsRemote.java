package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.ListCoinsRequest;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;

import io.b.j_2;

/**
 * SAPI calls of CoinsPresenter.
 */
public class CoinsRemote extends BaseRepo {
    public j_2<BaseResponse<ListCoinsResponse>> getCoinsList(ListCoinsRequest request) {
        return api.getCoinsList(request);
    }
}
