package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.ListCoinsRequest;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;

import io.b.j_2;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.request.WeixinPayResult;

/**
 * SAPI calls of CoinsPresenter.
 */
public class CoinsRemote extends BaseRepo {
    public j_2<BaseResponse<ListCoinsResponse>> getCoinsList(ListCoinsRequest request) {
        return api.getCoinsList(request);
    }
    public j_2<BaseResponse<WeixinPayResult>> wxpay(PayRequest request) {
        return api.wxpay(request);
    }

    public j_2<BaseResponse<AlipayResult>> alipay(PayRequest request) {
        return api.alipay(request);
    }
}
