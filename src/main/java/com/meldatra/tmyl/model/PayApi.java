package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.response.VipPurchaseBean;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * VIP purchase: the page's products; other calls go through the service itself.
 */
public class PayApi extends BaseRepo {
    public final SAPI service = api;

    public Observable<BaseResponse<VipPurchaseBean>> getVipPurchase() {
        return api.getVipPurchase();
    }
}
