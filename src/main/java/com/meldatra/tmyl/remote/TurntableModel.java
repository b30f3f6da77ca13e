package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.LuckyDrawRequest;
import com.meldatra.tmyl.bean.vo.TurntableVO;

import io.reactivex.Observable;

/**
 * SAPI calls of TurntablePresenter.
 */
public class TurntableModel extends BaseRepo {
    public Observable<BaseResponse<TurntableVO>> getTurntable(LuckyDrawRequest request) {
        return api.getTurntable(request);
    }
}
