package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.CommentMomentRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;

import io.b.j_2;

/**
 * SAPI calls of MomentDetailPresenter.
 */
public class MomentModel2 extends BaseRepo {
    public j_2<BaseResponse<MomentBean>> momentDetail(String uid) {
        return api.momentDetail(uid);
    }

    public j_2<BaseResponse<PraiseBean>> praiseCmt(String uid) {
        return api.praiseCmt(uid);
    }

    public j_2<BaseResponse<Object>> block(String uid) {
        return api.block(uid);
    }

    public j_2<BaseResponse<MomentBean>> momentCmt(CommentMomentRequest request) {
        return api.momentCmt(request);
    }
}
