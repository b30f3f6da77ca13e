package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.CommentMomentRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;

import io.reactivex.Observable;

/**
 * SAPI calls of MomentDetailPresenter.
 */
public class MomentModel2 extends BaseRepo {
    public Observable<BaseResponse<MomentBean>> momentDetail(String uid) {
        return api.momentDetail(uid);
    }

    public Observable<BaseResponse<PraiseBean>> praiseCmt(String uid) {
        return api.praiseCmt(uid);
    }

    public Observable<BaseResponse<Object>> block(String uid) {
        return api.block(uid);
    }

    public Observable<BaseResponse<MomentBean>> momentCmt(CommentMomentRequest request) {
        return api.momentCmt(request);
    }
}
