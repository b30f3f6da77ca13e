package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.ListCoinsRequest;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;

import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.request.WeixinPayResult;

/**
 * SAPI calls of CoinsPresenter.
 */
public class CoinsRemote extends BaseRepo {
    public Observable<BaseResponse<ListCoinsResponse>> getCoinsList(ListCoinsRequest request) {
        return api.getCoinsList(request);
    }
    public Observable<BaseResponse<WeixinPayResult>> wxpay(PayRequest request) {
        return api.wxpay(request);
    }

    public Observable<BaseResponse<AlipayResult>> alipay(PayRequest request) {
        return api.alipay(request);
    }
}
