package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.LuckyDrawRequest;
import com.meldatra.tmyl.bean.vo.TurntableVO;

import io.b.j_2;

/**
 * SAPI calls of TurntablePresenter.
 */
public class TurntableModel extends BaseRepo {
    public j_2<BaseResponse<TurntableVO>> getTurntable(LuckyDrawRequest request) {
        return api.getTurntable(request);
    }
}
