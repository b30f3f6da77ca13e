/*
 * Serves the gift ranking for GiftRankContract.Presenter by forwarding the request to SAPI and
 * returning the Observable unsubscribed.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.GiftRankRequest;
import com.meldatra.tmyl.bean.response.GiftRankResponse;
import com.meldatra.tmyl.contract.GiftRankContract;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class GiftRankRepo implements GiftRankContract.Presenter {
    /**
     * ServiceFactory is written with its full package because it is not imported. The SAPI is
     * created once per repo.
     */
    private SAPI api = com.meldatra.tmyl.network.ServiceFactory.getInstance().create(SAPI.class);

    @Override
    public Observable<BaseResponse<GiftRankResponse>> getGiftRank(GiftRankRequest request) {
        return api.getGiftRank(request);
    }
}
