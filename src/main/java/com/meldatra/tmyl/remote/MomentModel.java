package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AdvertisingRequest;
import com.meldatra.tmyl.bean.request.MomentRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import java.util.List;

import io.reactivex.Observable;

import java.util.List;

/**
 * SAPI calls of MomentPresenter.
 */
public class MomentModel extends BaseRepo {
    public Observable<BaseResponse<List<MomentBean>>> momentFilter(MomentRequest request) {
        return api.momentFilter(request);
    }

    public Observable<BaseResponse<AdvertisingVO>> getAdvertising(AdvertisingRequest request) {
        return api.getAdvertising(request);
    }

    public Observable<BaseResponse<PraiseBean>> praiseCmt(String uid) {
        return api.praiseCmt(uid);
    }

    public Observable<BaseResponse<Object>> block(String uid) {
        return api.block(uid);
    }
}
